/*
 * Groups the sections of a database transfer split across several messages, with a special length
 * kept as a string.
 */
package ai.homebase.telmetia.domain.bluetooth.network.responses

import com.google.gson.annotations.SerializedName

data class DatabaseTransferMultiMessage(
    @SerializedName("databaseMessageSections") val databaseMessageSections : List<DatabaseMessageSection>,
    @SerializedName("specialLength") val specialLength : String
)
