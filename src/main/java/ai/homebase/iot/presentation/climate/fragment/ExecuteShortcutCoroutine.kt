/*
 * Applies a saved climate shortcut. It switches the fragment's mode and, for Heat or Cool, writes
 * the goal into the device model. It then sets the goal temperature and the optional fan speed.
 */
package ai.homebase.iot.presentation.climate.fragment

import ai.homebase.iot.domain.helpers.ClimateShortCutSetting
import ai.homebase.iot.domain.model.enums.ClimateMode
import ai.homebase.iot.domain.model.interfaces.IClimateModel

internal suspend fun executeShortcutCoroutine(
    newShortcut: ClimateShortCutSetting,
    climateFragment: ClimateFragment
) {
    // Auto and Off only switch the mode, and other modes do nothing here. The goal temperature and
    // fan speed steps below still run for every mode.
    when (newShortcut.mode) {
        ClimateMode.Cool -> {
            climateFragment.setModeCool()
            (climateFragment.device as IClimateModel).setCool(newShortcut.goal)
        }
        ClimateMode.Heat -> {
            climateFragment.setModeHeat()
            (climateFragment.device as IClimateModel).setHeat(newShortcut.goal)

        }
        ClimateMode.Auto -> climateFragment.setModeAuto()
        ClimateMode.Off -> climateFragment.setModeOff()
        else -> {}
    }
    climateFragment.setGoalTemperature(newShortcut.goal, newShortcut.mode)
    newShortcut.fanSpeed?.let { climateFragment.setFanSpeed(it) }
}
