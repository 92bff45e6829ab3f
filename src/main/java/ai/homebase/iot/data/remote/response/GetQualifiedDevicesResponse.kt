/*
 * Gson reads the JSON "hubs" array into a list of HubDto objects.
 */
package ai.homebase.iot.data.remote.response

import ai.homebase.iot.data.remote.model.HubDto
import com.google.gson.annotations.SerializedName

data class GetQualifiedDevicesResponse(
    @SerializedName("hubs")
    val hubs: List<HubDto>
)
