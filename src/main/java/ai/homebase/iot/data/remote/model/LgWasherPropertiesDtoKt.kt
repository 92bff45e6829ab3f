/*
 * Converts the washer DTOs into the domain LgWasher.WasherProperties, reusing one module mapper
 * for both the main and the mini module.
 */
@file:JvmName("LgWasherPropertiesDtoKt")

package ai.homebase.iot.data.remote.model

import ai.homebase.iot.domain.model.LgWasher

/**
 * main is always mapped. mini is mapped only when present, and otherwise the domain mini is null.
 */
fun LgWasherPropertiesDto.toLgWasherProperties(): LgWasher.WasherProperties {
    return LgWasher.WasherProperties(
        isOn = this.isOn,
        main = main.toLgWasherModule(),
        mini = this.mini?.toLgWasherModule(),
        remoteControlEnabled = this.remoteControlEnabled
    )
}

/**
 * A straight field copy, so null timing values pass through unchanged.
 */
fun LgWasherPropertiesDto.LgWasherModuleDto.toLgWasherModule(): LgWasher.WasherProperties.WasherModule {
    return LgWasher.WasherProperties.WasherModule(
        descriptiveState = this.descriptiveState,
        state = this.state,
        timeRemaining = this.timeRemaining,
        timeRemainingUnit = this.timeRemainingUnit
    )
}
