/*
 * Serializes the new Wi-Fi password as a JSON object under the key password.
 */
package ai.homebase.resident.app.data.remote.request

import com.google.gson.annotations.SerializedName

data class UpdateSsidPasswordRequest(
    @SerializedName("password")
    val password: String
)
