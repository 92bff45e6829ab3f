/*
 * Models a JSON data-service message whose crc and length arrive as strings; the command and
 * session ids are nullable and default to null when a constructor call omits them.
 */
package ai.homebase.telmetia.domain.bluetooth.network.responses

import com.google.gson.annotations.SerializedName

data class DataServiceMessageResponse(
    @SerializedName("crc") val crc: String,
    @SerializedName("length") val length: String,
    @SerializedName("message") val message: String,
    @SerializedName("commandId") val commandId: String? = null,
    @SerializedName("sessionId") val sessionId: String? = null
)
