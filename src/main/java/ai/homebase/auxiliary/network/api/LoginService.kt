/*
 * Declares the Retrofit HTTP contract for sign-up, sign-in, token refresh and exchange, email
 * checks, version lookup and sign-out, together with the Gson request bodies those calls send.
 * Each path is relative, so Retrofit resolves it against the base URL of whatever instance builds
 * the proxy. Most calls return an RxJava Observable that does nothing until it is subscribed,
 * while the refresh and sign-out calls are suspend functions for coroutines. Every result is
 * wrapped in Response, so callers read the HTTP status and error body themselves rather than
 * getting an exception for a non-success code.
 */
package ai.homebase.auxiliary.network.api

import ai.homebase.auxiliary.data.remote.model.SessionDataDto
import ai.homebase.auxiliary.model.SignUpEmailResponse
import ai.homebase.auxiliary.network.GetVersionResponse
import ai.homebase.auxiliary.network.response.AuthenticateUserResponse
import ai.homebase.auxiliary.network.response.EmptyResponse
import ai.homebase.auxiliary.network.response.UserResponse

import com.google.gson.annotations.SerializedName

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface LoginService {

    @POST("signup/password")
    fun postSignUpPassword(@Body requestBody: SignUpPasswordRequest): Observable<Response<AuthenticateUserResponse>>

    @POST("authenticate")
    fun postUserAuthenticate(@Body requestBody: LoginService.PostUserAuthRequest): Observable<Response<AuthenticateUserResponse>>

    /**
     * Sends no request body and returns only the token DTO; because it is a suspend function, it
     * must be called from a coroutine.
     */
    @POST("authenticate/refresh")
    suspend fun postUserAuthenticateRefresh(): Response<SessionDataDto.HBTokenDto>

    @POST("authenticate/exchange")
    fun postUserAuthExchange(@Body requestBody: AuthExchangeBody): Observable<Response<AuthenticateUserResponse>>

    @POST("signup")
    fun postSignUpEmail(@Body requestBody: SignUpEmailRequest): Observable<Response<SignUpEmailResponse>>

    /**
     * Issued as a GET: the verification id goes into the path and the token is sent as the key
     * query parameter, and the raw ResponseBody comes back unparsed.
     */
    @GET("signup/resend/email/verification/{emailVerificationId}")
    fun postSignUpResendVerification(
        @Path("emailVerificationId") emailVerificationId: String,
        @Query("key") emailToken: String
    ): Observable<Response<ResponseBody>>

    @POST("signup/confirm/user/{userId}/information")
    fun postSignUpInfo(
        @Path("userId") userId: String,
        @Body requestBody: SignUpInfoRequest
    ): Observable<Response<UserResponse>>

    @GET("authenticate/emailStatus")
    fun getEmailStatus(@Query("email") email: String): Observable<Response<EmptyResponse>>

    @GET("version")
    fun getVersion() : Observable<Response<GetVersionResponse>>

    @GET("tenant/{tenantId}/signout")
    suspend fun getTenantLogout(@Path("tenantId") tenantId: Int): Response<EmptyResponse>

    @GET("tenant/{adminId}/signout")
    suspend fun getAdminLogout(@Path("adminId") adminId: Int): Response<EmptyResponse>

    /**
     * The SerializedName values fix the JSON keys, so renaming a Kotlin property here does not
     * change what goes over the wire.
     */
    data class PostUserAuthRequest(
        @SerializedName("email") val email: String,
        @SerializedName("password") val password: String,
        @SerializedName("user_type") val userType: String,
        @SerializedName("device_name") val deviceName: String
    )

    /**
     * Both ids default to null, so a caller can fill in only the tenant id or only the admin id
     * alongside the access token.
     */
    data class AuthExchangeBody(
        @SerializedName("tenant_id") val tenantId: Int? = null,
        @SerializedName("admin_id") val adminId: Int? = null,
        @SerializedName("access_token") val accessToken: String
    )

    data class SignUpInfoRequest(
        @SerializedName("first_name") val firstName: String,
        @SerializedName("last_name") val lastName: String,
        @SerializedName("phone_number") val phoneNumber: String,
    )

    /**
     * Carries the new password and its confirmation together with the token and the password reset
     * and email verification ids.
     */
    data class SignUpPasswordRequest(
        @SerializedName("email") val email: String,
        @SerializedName("password") val password: String,
        @SerializedName("password_confirm") val passwordConfirm: String,
        @SerializedName("tos_accepted") val tosAccepted: Boolean,

        @SerializedName("token") val token: String,
        @SerializedName("password_reset_id") val passwordResetId: String,
        @SerializedName("email_verification_id") val emailVerificationId: String,

        @SerializedName("user_type") val userType: String,
        @SerializedName("device_name") val deviceName: String
    )

    data class SignUpEmailRequest(
        @SerializedName("email") val email: String
    )

}
