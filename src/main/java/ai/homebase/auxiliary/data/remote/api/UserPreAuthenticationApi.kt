package ai.homebase.auxiliary.data.remote.api

import ai.homebase.auxiliary.data.remote.request.PostUserAuthenticationRequest
import ai.homebase.auxiliary.data.remote.response.PostUserAuthenticationResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Calls used before sign-in. getEmailStatus sends the email as a query parameter and reports only
 * a status code. postUserAuthenticate posts the request and throws on a non-2xx status.
 */
interface UserPreAuthenticationApi {

    @GET("authenticate/emailStatus")
    suspend fun getEmailStatus(@Query("email") email: String): Response<Unit>

    @POST("authenticate")
    suspend fun postUserAuthenticate(
        @Body requestBody: PostUserAuthenticationRequest
    ): PostUserAuthenticationResponse
}
