package ai.homebase.auxiliary.data.remote.request

import com.google.gson.annotations.SerializedName

/**
 * The password goes base64-encoded, as the login screen hands it over.
 */
data class PostUserAuthenticationRequest(
    @SerializedName("email")
    val email: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("user_type")
    val userType: String,
    @SerializedName("device_name")
    val deviceName: String
)
