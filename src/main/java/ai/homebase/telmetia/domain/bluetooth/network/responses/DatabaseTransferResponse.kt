/*
 * Models a database transfer reply: a message with its crc and length, and an optional
 * multi-message group of sections.
 */
package ai.homebase.telmetia.domain.bluetooth.network.responses

import com.google.gson.annotations.SerializedName
import java.util.UUID

/**
 * recordId is read from the JSON key dbRecordId.
 */
data class DatabaseTransferResponse(
    @SerializedName("crc") val crc: String,
    @SerializedName("length") val length: String,
    @SerializedName("message") val message: String,
    @SerializedName("dbRecordId") val recordId: UUID,
    @SerializedName("multiMessageGroup") val multiMessageGroup: DatabaseTransferMultiMessage?
)
