/*
 * Gson response with the same JSON keys as GetSignUpVerifiedResponse; the reset id and token are
 * nullable and may be absent.
 */
package ai.homebase.login.data.remote.response

import com.google.gson.annotations.SerializedName

data class SignUpVerifyResponse(
    @SerializedName("email_verified")
    val emailVerified: Boolean,
    @SerializedName("password_reset_id")
    val passwordRequestId: String? = null,
    @SerializedName("token")
    val passwordRequestToken: String? = null
)
