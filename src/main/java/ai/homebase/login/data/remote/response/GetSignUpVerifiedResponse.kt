/*
 * Gson response reporting whether the email is verified; the reset id and token are nullable, so
 * either may be absent.
 */
package ai.homebase.login.data.remote.response

import com.google.gson.annotations.SerializedName

data class GetSignUpVerifiedResponse(
    @SerializedName("email_verified")
    val emailVerified: Boolean,
    @SerializedName("password_reset_id")
    val passwordResetId: String? = null,
    @SerializedName("token")
    val passwordResetToken: String? = null,
)
