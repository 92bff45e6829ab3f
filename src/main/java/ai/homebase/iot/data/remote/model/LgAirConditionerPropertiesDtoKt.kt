/*
 * Converts the air-conditioner DTO into the domain AirConditionerProperties by copying each field
 * unchanged.
 */
package ai.homebase.iot.data.remote.model

import ai.homebase.iot.domain.model.LgAirConditioner

fun LgAirConditionerPropertiesDto.toLgAirConditionerProperties(): LgAirConditioner.AirConditionerProperties {
    // All twelve fields pass through with the same names and types, and enum values arrive exactly
    // as decoded, with no validation or unit conversion.
    return LgAirConditioner.AirConditionerProperties(
        coolTemperature = coolTemperature,
        fan = fan,
        heatTemperature = heatTemperature,
        humidity = humidity,
        id = id,
        mode = mode,
        name = name,
        onlineStatus = onlineStatus,
        state = state,
        temperature = temperature,
        thermostatType = thermostatType,
        units = units
    )
}
