/*
 * Maps a policy settings DTO to the domain model by converting each thermostat entry, keeping
 * their order.
 */
package ai.homebase.iot.data.remote.model

import ai.homebase.iot.domain.model.DevicePolicySettings

fun DevicePolicySettingsDto.toDevicePolicySettings() =
    DevicePolicySettings(thermostatPolicySettings.map { it.toThermostatPolicySetting() }.toList())
