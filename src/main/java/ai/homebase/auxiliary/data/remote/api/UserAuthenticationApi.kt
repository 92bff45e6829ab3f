package ai.homebase.auxiliary.data.remote.api

import ai.homebase.auxiliary.data.remote.request.GetUserRequest
import ai.homebase.auxiliary.data.remote.request.SignUpInfoRequest
import ai.homebase.auxiliary.data.remote.response.UserResponse

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Both calls are POSTs for one user id that return a UserResponse. getUser authenticates with a
 * request body, and postSignUpInfo submits confirmation details.
 */
interface UserAuthenticationApi {

    @POST("authenticate/{userId}")
    suspend fun getUser(@Path("userId") userId: String, @Body request: GetUserRequest): UserResponse

    @POST("signup/confirm/user/{userId}/information")
    suspend fun postSignUpInfo(@Path("userId") userId: String, @Body requestBody: SignUpInfoRequest): UserResponse
}
