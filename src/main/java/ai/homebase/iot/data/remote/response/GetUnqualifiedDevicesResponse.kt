/*
 * Has the same shape as GetBuildingDevicesResponse: a JSON "devices" array parsed into DeviceDto.
 */
package ai.homebase.iot.data.remote.response

import ai.homebase.iot.data.remote.model.DeviceDto
import com.google.gson.annotations.SerializedName

data class GetUnqualifiedDevicesResponse(
    @SerializedName("devices")
    val devices: List<DeviceDto>
)
