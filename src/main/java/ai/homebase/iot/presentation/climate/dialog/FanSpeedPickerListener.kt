/*
 * Receives the fan speed chosen when the picker's save button is pressed.
 */
package ai.homebase.iot.presentation.climate.dialog

import ai.homebase.iot.domain.model.enums.ClimateFanSpeed

interface FanSpeedPickerListener {
    fun onNewFanSpeedSelected(newSpeed: ClimateFanSpeed)
}
