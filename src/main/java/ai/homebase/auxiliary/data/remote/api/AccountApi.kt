/*
 * Posts an anonymize request for one user id; a success response has no body.
 */
package ai.homebase.auxiliary.data.remote.api

import retrofit2.Response
import retrofit2.http.POST
import retrofit2.http.Path

interface AccountApi {

    @POST("user/{userId}/anonymize")
    suspend fun postAnonymizeAccount(@Path("userId") userId: String): Response<Unit>
}
