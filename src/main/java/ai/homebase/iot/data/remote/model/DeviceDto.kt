/*
 * Gson builds this device model from JSON by binding each property to its snake_case key. The two
 * derived getters read only the first hub, so other hubs have no effect on them.
 */
package ai.homebase.iot.data.remote.model

import ai.homebase.auxiliary.enums.HubType
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

class DeviceDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("building_id")
    val buildingId: Int,
    @SerializedName("device_type_id")
    val deviceTypeId: Int,
    @SerializedName("hubs")
    val hubs: List<HubDto>,
    @SerializedName("label")
    val label: String,
    @SerializedName("serial_number")
    val serialNumber: SerialNumberDto?,
    @SerializedName("name")
    val name: String,
    @SerializedName("device_model_id")
    val deviceModelId: Int,
    @SerializedName("display")
    val shouldDisplay: Boolean,
    @SerializedName("device_service_provider_id")
    val serviceProviderId: Int,
    @SerializedName("device_policy_settings")
    val devicePolicySettings: DevicePolicySettingsDto?,
    @SerializedName("properties")
    val properties: JsonElement?
) {
    val spaceName: String? get() {
        // Returns the first hub's unit number, or its space name when the unit or the number is
        // null. Returns null when hubs is empty.
        return hubs.firstOrNull()?.unit?.unitNumber ?: hubs.firstOrNull()?.space?.spaceName
    }
    val hubType: HubType? get() {
        // Returns null when hubs is empty or the first hub has no type.
        return hubs.firstOrNull()?.type
    }
}
