/*
 * Sets the status line on the climate button. While heating or cooling toward a goal that differs
 * from the current temperature, it shows the action, goal and unit; otherwise it shows the
 * current-temperature label.
 */
package ai.homebase.iot.presentation.climate.fragment

import ai.homebase.iot.R
import ai.homebase.iot.domain.model.enums.ClimateMode
import ai.homebase.iot.domain.model.enums.ClimateUnit

import java.util.Locale

internal suspend fun setClimateStatusCoroutine(
    climateMode: ClimateMode,
    goalTemp: Int,
    currentTemp: Int,
    climateFragment: ClimateFragment,
    unit: ClimateUnit
) {
    // An equal goal and current temperature, or any mode besides Heat and Cool, falls to the else
    // branch. For example, Heat with goal 68 and current 72 gives the heating-to text, then 68 and
    // the unit.
    if ((climateMode == ClimateMode.Heat && goalTemp != currentTemp) || (climateMode == ClimateMode.Cool && goalTemp != currentTemp)) {
        val messageMode = when (climateMode) {
            ClimateMode.Heat -> climateFragment.getString(R.string.climate_heating_to)
            ClimateMode.Cool -> climateFragment.getString(R.string.climate_cooling_to)
            else -> ""
        }

        val fahrenheitCelsiusString =
            if (unit == ClimateUnit.Fahrenheit) climateFragment.getString(R.string.unit_fahrenheit) else climateFragment.getString(
                R.string.unit_celsius
            )

        climateFragment.self.climateButton
            .setStatus(String.format(Locale.getDefault(), "%s %d%s", messageMode, goalTemp, fahrenheitCelsiusString))
    } else {
        climateFragment.self.climateButton.setStatus(climateFragment.getString(R.string.climate_current_temperature))
    }
}
