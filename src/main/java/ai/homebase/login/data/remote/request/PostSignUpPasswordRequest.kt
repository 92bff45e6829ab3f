/*
 * Gson request body for setting the sign-up password; each property is written under the
 * snake_case JSON key named in its SerializedName annotation.
 */
package ai.homebase.login.data.remote.request

import com.google.gson.annotations.SerializedName

/**
 * All nine properties are non-null, so the caller must supply every value, including the reset and
 * verification ids, when building it.
 */
data class PostSignUpPasswordRequest(
    @SerializedName("email")
    val email: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("password_confirm")
    val passwordConfirm: String,
    @SerializedName("tos_accepted")
    val tosAccepted: Boolean,
    @SerializedName("token")
    val token: String,
    @SerializedName("password_reset_id")
    val passwordResetId: String,
    @SerializedName("email_verification_id")
    val emailVerificationId: String,
    @SerializedName("user_type")
    val userType: String,
    @SerializedName("device_name")
    val deviceName: String,
)
