/*
 * Gson response holding the email verify token, read from the JSON key "key", plus its
 * verification id.
 */
package ai.homebase.login.data.remote.response

import com.google.gson.annotations.SerializedName

data class EmailVerificationInfoResponse(
    @SerializedName("key")
    val emailVerifyToken: String,
    @SerializedName("email_verification_id")
    val emailVerificationId: String
)
