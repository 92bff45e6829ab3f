/*
 * Forwards a fan speed chosen in the picker dialog to the fragment's setFanSpeed;
 * showFanSpeedPicker attaches one to each picker it opens.
 */
package ai.homebase.iot.presentation.climate.fragment

import ai.homebase.iot.domain.model.enums.ClimateFanSpeed
import ai.homebase.iot.presentation.climate.dialog.FanSpeedPickerListener

class FanSpeedSelectionListener(private val fragment: ClimateFragment) : FanSpeedPickerListener {
    override fun onNewFanSpeedSelected(newSpeed: ClimateFanSpeed) {
        fragment.setFanSpeed(newSpeed)
    }
}
