package ai.homebase.iot.data.remote.model

import ai.homebase.auxiliary.enums.HubType
import ai.homebase.auxiliary.model.Space
import ai.homebase.auxiliary.model.UnitX
import com.google.gson.annotations.SerializedName

/**
 * A hub as the device endpoints send it: the unit or the space it serves and, in the qualified
 * list, the devices behind it.
 */
data class HubDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("type")
    val type: HubType?,
    @SerializedName("unit")
    val unit: UnitX?,
    @SerializedName("space")
    val space: Space?,
    @SerializedName("devices")
    val devices: List<DeviceDto>?
)
