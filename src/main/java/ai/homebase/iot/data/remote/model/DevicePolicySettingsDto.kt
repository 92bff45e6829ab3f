/*
 * Gson model of a device's policy settings; its list binds to the JSON key "thermostat".
 */
package ai.homebase.iot.data.remote.model

import com.google.gson.annotations.SerializedName

data class DevicePolicySettingsDto(
    @SerializedName("thermostat")
    val thermostatPolicySettings: List<ThermostatPolicySettingDto>
)
