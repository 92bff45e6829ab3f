/*
 * Gson reads the JSON key "devices" into deviceList, a list of DeviceDto.
 */
package ai.homebase.iot.data.remote.response

import ai.homebase.iot.data.remote.model.DeviceDto
import com.google.gson.annotations.SerializedName

data class GetDeviceByIdResponse(
    @SerializedName("devices")
    val deviceList: List<DeviceDto>
)
