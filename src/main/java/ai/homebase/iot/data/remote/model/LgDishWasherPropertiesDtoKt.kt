/*
 * Converts the dishwasher DTO to the domain DishWasherProperties field by field.
 */
package ai.homebase.iot.data.remote.model

import ai.homebase.iot.domain.model.LgDishwasher

fun LgDishWasherPropertiesDto.toLgDishWasherProperties(): LgDishwasher.DishWasherProperties {
    // A null door status, remaining time or time unit is passed on as null rather than replaced
    // with a default.
    return LgDishwasher.DishWasherProperties(
        delayStart = delayStart,
        descriptiveState = descriptiveState,
        doorStatus = doorStatus,
        mode = mode,
        rinseAgentSetting = rinseAgentSetting,
        softeningLevel = softeningLevel,
        state = state,
        timeRemaining = timeRemaining,
        timeUnit = timeUnit
    )
}
