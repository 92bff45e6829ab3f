/*
 * Retrofit declarations for account calls. Most return an RxJava Observable of Response, so HTTP
 * error codes arrive as values to check rather than as stream errors; suspendDeleteSession is the
 * one suspend call. User routes take the id as a String and the tenant route takes an Int. The two
 * request classes are the Gson bodies for the email and password endpoints.
 */
package ai.homebase.auxiliary.network.api

import ai.homebase.auxiliary.network.response.EmptyResponse
import ai.homebase.auxiliary.network.response.GetUnitLeaseResponse
import ai.homebase.auxiliary.network.response.GetUserPendingEmailStatus
import ai.homebase.auxiliary.network.response.UserSessionResponse
import com.google.gson.annotations.SerializedName
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The signed-in user's account: sessions, email change and password change.
 */
interface UserService {

    /**
     * The tenant's unit with its current lease. The tenant id goes twice, in the path and as the
     * tenant_id query parameter, as the funding-source call sends it.
     */
    @GET("tenant/{tenantId}/unit")
    fun getUnitLease(
        @Path("tenantId") tenantId: Int,
        @Query("tenant_id") queryTenantId: Int
    ): Observable<Response<GetUnitLeaseResponse>>

    @GET("user/sessions")
    fun getSessions(): Observable<Response<UserSessionResponse>>

    /**
     * Ends every session of the user in one call, unlike suspendDeleteSession, which removes a
     * single session by its id.
     */
    @DELETE("user/sessions")
    fun deleteAllSessions(): Observable<Response<EmptyResponse>>

    /**
     * Suspends instead of returning an Observable, so it must be called from a coroutine;
     * Response<Unit> discards any body.
     */
    @DELETE("user/sessions/{sessionId}")
    suspend fun suspendDeleteSession(@Path("sessionId") sessionId: String): Response<Unit>

    @GET("user/{userId}/email/pending")
    fun getUserEmailVerificationStatus(@Path("userId") userId: String): Observable<Response<GetUserPendingEmailStatus>>

    /**
     * Sends the new address together with the password field in the JSON body built from
     * UserEmailUpdateRequest.
     */
    @PUT("user/{userId}/email")
    fun putUserEmailUpdate(
        @Path("userId") userId: String,
        @Body request: UserEmailUpdateRequest
    ): Observable<Response<EmptyResponse>>

    @POST("user/{userId}/password")
    fun postUserPasswordChange(
        @Path("userId") userId: String,
        @Body request: PostUserPasswordChangeRequest
    ): Observable<Response<EmptyResponse>>

    /**
     * The passwords go base64-encoded.
     */
    data class PostUserPasswordChangeRequest(
        @SerializedName("current_password") val currentPassword: String,
        @SerializedName("new_password") val newPassword: String,
        @SerializedName("new_password_confirmation") val newPasswordConfirmation: String,
        @SerializedName("logout_other_devices") val logoutOtherDevices: Boolean
    )

    data class UserEmailUpdateRequest(
        @SerializedName("email") val email: String,
        @SerializedName("password") val password: String
    )
}
