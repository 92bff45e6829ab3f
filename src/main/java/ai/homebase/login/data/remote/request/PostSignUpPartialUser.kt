package ai.homebase.login.data.remote.request

import com.google.gson.annotations.SerializedName

/**
 * Starts email verification with the email alone.
 */
data class PostSignUpPartialUser(
    @SerializedName("email") val email: String,
)
