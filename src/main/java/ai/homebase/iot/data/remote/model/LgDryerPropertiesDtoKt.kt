/*
 * Converts the dryer DTO to domain DryerProperties, copying all five fields.
 */
package ai.homebase.iot.data.remote.model

import ai.homebase.iot.domain.model.LgDryer

fun LgDryerPropertiesDto.toLgDryerProperties(): LgDryer.DryerProperties {
    // Arguments are passed by name, so their order here differs harmlessly from the DTO's.
    return LgDryer.DryerProperties(
        isOn = isOn,
        state = state,
        timeRemaining = timeRemaining,
        timeRemainingUnits = timeRemainingUnits,
        remoteControlEnabled = remoteControlEnabled
    )
}
