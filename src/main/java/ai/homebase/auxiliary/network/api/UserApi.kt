/*
 * Retrofit endpoint that PUTs a user's preferences from a coroutine; Response<Unit> returns the
 * status and headers without parsing a body.
 */
package ai.homebase.auxiliary.network.api

import ai.homebase.auxiliary.network.requests.PutUserPreferenceRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path

interface UserApi {
    @PUT("user/{userId}/preferences")
    suspend fun putUserPreferences(
        @Path("userId") userId: String,
        @Body request: PutUserPreferenceRequest
    ): Response<Unit>
}
