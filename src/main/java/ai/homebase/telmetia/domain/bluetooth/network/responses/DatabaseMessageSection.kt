/*
 * One section of a multi-part database transfer: message text plus crc and length as strings.
 */
package ai.homebase.telmetia.domain.bluetooth.network.responses

import com.google.gson.annotations.SerializedName

data class DatabaseMessageSection(
    @SerializedName("crc") val crc: String,
    @SerializedName("length") val length: String,
    @SerializedName("message") val message: String
)
