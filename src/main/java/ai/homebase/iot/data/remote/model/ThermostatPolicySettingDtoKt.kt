/*
 * Turns the thermostat policy DTO into the domain ThermostatPolicySetting.
 */
package ai.homebase.iot.data.remote.model

import ai.homebase.iot.domain.model.ThermostatPolicySetting

/**
 * All four fields are copied unchanged; time and daysOfWeek stay raw strings.
 */
fun ThermostatPolicySettingDto.toThermostatPolicySetting(): ThermostatPolicySetting {
    return ThermostatPolicySetting(
        mode = mode,
        time = time,
        temperature = temperature,
        daysOfWeek = daysOfWeek
    )
}
