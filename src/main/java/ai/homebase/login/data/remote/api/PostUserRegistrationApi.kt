/*
 * Declares a Retrofit call that posts a user's first name, last name and phone number to the
 * signup confirmation path for the given user id. It returns the resulting UserResponse.
 */
package ai.homebase.login.data.remote.api

import ai.homebase.auxiliary.data.remote.response.UserResponse
import ai.homebase.login.data.remote.request.PostSignUpInfoRequest
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface PostUserRegistrationApi {

    @POST("signup/confirm/user/{userId}/information")
    suspend fun postSignUpInfo(
        @Path("userId") userId: String,
        @Body requestBody: PostSignUpInfoRequest,
    ) : UserResponse
}
