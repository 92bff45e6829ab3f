/*
 * Opens the fan speed picker in the child fragment manager, seeded with the current speed, and
 * attaches a FanSpeedSelectionListener so a choice reaches setFanSpeed.
 */
package ai.homebase.iot.presentation.climate.fragment

import ai.homebase.iot.domain.model.enums.ClimateFanSpeed
import ai.homebase.iot.presentation.climate.dialog.FanSpeedPicker

fun ClimateFragment.showFanSpeedPicker(currentSpeed: ClimateFanSpeed) {
    val picker = FanSpeedPicker.newInstance(currentSpeed)
    picker.show(childFragmentManager, FanSpeedPicker.TAG)
    picker.addPickerSelectListener(FanSpeedSelectionListener(this))
}
