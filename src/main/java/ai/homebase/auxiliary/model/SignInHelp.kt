/*
 * Holds the two sign-in help strings Gson reads from forgot_email and reset_password.
 */
package ai.homebase.auxiliary.model

import com.google.gson.annotations.SerializedName

data class SignInHelp(
    @SerializedName("forgot_email")
    val forgotEmailUrl: String,
    @SerializedName("reset_password")
    val resetPassword: String
)
