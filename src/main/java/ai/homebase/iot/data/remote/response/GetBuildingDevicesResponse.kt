/*
 * Holds the JSON "devices" array, parsed by Gson into DeviceDto objects.
 */
package ai.homebase.iot.data.remote.response

import ai.homebase.iot.data.remote.model.DeviceDto
import com.google.gson.annotations.SerializedName

class GetBuildingDevicesResponse(
    @SerializedName("devices")
    val devices: List<DeviceDto>
)
