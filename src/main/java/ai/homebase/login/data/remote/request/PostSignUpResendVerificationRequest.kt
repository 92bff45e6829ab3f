/*
 * Gson request body that sends the email token under the JSON key "key".
 */
package ai.homebase.login.data.remote.request

import com.google.gson.annotations.SerializedName

data class PostSignUpResendVerificationRequest(
    @SerializedName("key")
    val emailTokenKey: String
)
