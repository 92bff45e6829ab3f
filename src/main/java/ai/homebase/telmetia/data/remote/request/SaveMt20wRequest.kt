/*
 * Request body whose serialNumber property is sent under the JSON key serial.
 */
package ai.homebase.telmetia.data.remote.request

import com.google.gson.annotations.SerializedName

data class SaveMt20wRequest(
    @SerializedName("serial")
    val serialNumber: String
)
