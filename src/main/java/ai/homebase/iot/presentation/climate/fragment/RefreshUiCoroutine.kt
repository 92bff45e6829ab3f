/*
 * Redraws the climate status from a device's current state. The goal temperature depends on the
 * mode: the heat goal in Heat, the cool goal in Cool, and otherwise the measured temperature.
 */
package ai.homebase.iot.presentation.climate.fragment

import ai.homebase.iot.domain.model.Device
import ai.homebase.iot.domain.model.enums.ClimateMode
import ai.homebase.iot.domain.model.interfaces.IClimateModel

internal suspend fun refreshUiCoroutine(
    climateDevice: Device,
    climateFragment: ClimateFragment
) {

    // Throws ClassCastException if the device does not implement IClimateModel.
    val iClimateDeviceInfo = climateDevice as IClimateModel

    val climateMode = iClimateDeviceInfo.mode
    val temperature = iClimateDeviceInfo.temperature
    // For example, Auto at 70 gives a goal of 70, so the current and goal temperatures match.
    val goalTemperature = when (climateMode) {
        ClimateMode.Heat -> iClimateDeviceInfo.heatTemperatureGoal
        ClimateMode.Cool -> iClimateDeviceInfo.coolTemperatureGoal
        else -> temperature
    }
    climateFragment.setDeviceStatus(climateMode, temperature, goalTemperature, iClimateDeviceInfo.units)
    climateFragment.updateButtonStates(climateMode, false)

    climateFragment.refreshShortcuts()

    // Repeats the mode-based choice of goal made above. In modes other than Heat and Cool, both
    // the goal and the current value passed are the measured temperature.
    when (climateMode) {
        ClimateMode.Heat -> climateFragment.setClimateStatus(
            climateMode,
            iClimateDeviceInfo.heatTemperatureGoal,
            temperature,
            iClimateDeviceInfo.units
        )
        ClimateMode.Cool -> climateFragment.setClimateStatus(
            climateMode,
            iClimateDeviceInfo.coolTemperatureGoal,
            temperature,
            iClimateDeviceInfo.units
        )
        else -> climateFragment.setClimateStatus(climateMode, temperature, temperature, iClimateDeviceInfo.units)
    }
}
