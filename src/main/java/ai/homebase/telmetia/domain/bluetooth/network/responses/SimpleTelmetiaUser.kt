/*
 * A user parsed from JSON with a UUID id, a nullable name, a user type string and a list of key
 * strings.
 */
package ai.homebase.telmetia.domain.bluetooth.network.responses

import com.google.gson.annotations.SerializedName
import java.util.UUID

data class SimpleTelmetiaUser(
    @SerializedName("id") val id: UUID,
    @SerializedName("name") val name: String?,
    @SerializedName("userType") val userType: String,
    @SerializedName("keys") val keys: List<String>
)
