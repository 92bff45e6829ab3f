package ai.homebase.login.data.remote.request

import com.google.gson.annotations.SerializedName

/**
 * Gson body sending a name and phone number under snake_case JSON keys.
 */
data class PostSignUpInfoRequest(
    @SerializedName("first_name") val firstName: String,
    @SerializedName("last_name") val lastName: String,
    @SerializedName("phone_number") val phoneNumber: String,
)
