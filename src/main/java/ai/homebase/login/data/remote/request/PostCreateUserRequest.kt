package ai.homebase.login.data.remote.request

import com.google.gson.annotations.SerializedName

/**
 * Gson request body for creating a user; each field maps to a snake_case JSON key, and only
 * birthdate may be null.
 */
data class PostCreateUserRequest(
    @SerializedName("email") val email: String,
    @SerializedName("first_name") val firstName: String,
    @SerializedName("last_name") val lastName: String,
    @SerializedName("phone_number") val phone: String,
    @SerializedName("birthdate") val birthdate: String?,
)
