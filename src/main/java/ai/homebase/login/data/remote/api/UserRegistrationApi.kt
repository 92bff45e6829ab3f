/*
 * Declares the Retrofit calls for signup: creating a partial or a full user, checking email
 * verification, setting a password, and resending the verification email. Each is a suspend
 * function to be called from a coroutine. For calls with a typed body, Retrofit throws
 * HttpException on a non-2xx status.
 */
package ai.homebase.login.data.remote.api

import ai.homebase.auxiliary.data.remote.response.PostUserAuthenticationResponse
import ai.homebase.login.data.remote.request.PostCreateUserRequest
import ai.homebase.login.data.remote.request.PostSignUpPartialUser
import ai.homebase.login.data.remote.request.PostSignUpPasswordRequest
import ai.homebase.login.data.remote.request.PostSignUpResendVerificationRequest
import ai.homebase.login.data.remote.response.EmailVerificationInfoResponse
import ai.homebase.login.data.remote.response.GetSignUpVerifiedResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface UserRegistrationApi {

    @POST("signup")
    suspend fun postSignUpPartialUser(
        @Body requestBody: PostSignUpPartialUser
    ): EmailVerificationInfoResponse

    /**
     * The verification id goes in the path, while the key and email go as query parameters.
     */
    @GET("signup/check/email/verification/{verifyId}")
    suspend fun getSignUpEmailVerified(
        @Path("verifyId") verificationId: String,
        @Query("key") verificationKey: String,
        @Query("email") email: String,
    ): GetSignUpVerifiedResponse

    @POST("signup/password")
    suspend fun postSignUpPassword(@Body requestBody: PostSignUpPasswordRequest): PostUserAuthenticationResponse

    /**
     * Returns Response<Unit>, so a failed status does not throw and the caller must check the
     * status itself.
     */
    @POST("signup/resend/email/verification/{emailVerificationId}")
    suspend fun postSignUpResendVerification(
        @Path("emailVerificationId") emailVerificationId: String,
        @Body requestBody: PostSignUpResendVerificationRequest,
    ): Response<Unit>

    @POST("signup/user")
    suspend fun postCreateUser(@Body request: PostCreateUserRequest): EmailVerificationInfoResponse
}
