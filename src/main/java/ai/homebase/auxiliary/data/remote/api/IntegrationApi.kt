package ai.homebase.auxiliary.data.remote.api

import ai.homebase.auxiliary.data.remote.response.GetUserIntegrationsResponse

import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Lists the user's activations and revokes one by id. There is no user id in the path, and
 * revocation returns only a status.
 */
interface IntegrationApi {

    @GET("user/activations")
    suspend fun getUserActivations(): GetUserIntegrationsResponse

    @DELETE("user/activation/{activationId}")
    suspend fun revokeUserActivation(@Path("activationId") activationId: String): Response<Unit>
}
