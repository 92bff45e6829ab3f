/*
 * Builds the device status line: the currently label, the current temperature and unit, then a
 * mode-specific suffix that starts with a dot separator. Heat and Cool show the target while it
 * differs from the current temperature and a set-to message once they match. Off and Auto always
 * show their set-to message.
 */
package ai.homebase.iot.presentation.climate.fragment

import ai.homebase.iot.R
import ai.homebase.iot.domain.model.enums.ClimateMode
import ai.homebase.iot.domain.model.enums.ClimateUnit

import java.util.Locale

internal suspend fun setDeviceStatusCoroutine(
    unit: ClimateUnit,
    climateFragment: ClimateFragment,
    climateMode: ClimateMode,
    currentTemp: Int,
    goalTemp: Int
) {

    // Any unit other than Fahrenheit uses the Celsius string.
    val fahrenheitCelsiusString =
        if (unit == ClimateUnit.Fahrenheit) climateFragment.getString(R.string.unit_fahrenheit) else climateFragment.getString(
            R.string.unit_celsius
        )

    val singleDot = climateFragment.getString(R.string.single_dot)

    // Modes without a branch fall back to the mode's raw value, with no dot and no resource
    // lookup.
    val moreInfo = when (climateMode) {
        ClimateMode.Heat -> {
            // For example, current 65 and goal 70 give the dot, the heating-to text, 70 and the
            // unit; at 70 and 70 the suffix reads as set to heat.
            if (currentTemp != goalTemp) {
                String.format(
                    "%s %s %d%s",
                    singleDot,
                    climateFragment.getString(R.string.climate_heating_to),
                    goalTemp,
                    fahrenheitCelsiusString
                )
            } else {
                singleDot + " " + climateFragment.getString(R.string.climate_set_to_heat)
            }
        }
        ClimateMode.Cool -> {
            if (currentTemp != goalTemp) {
                String.format(
                    "%s %s %d%s",
                    singleDot,
                    climateFragment.getString(R.string.climate_cooling_to),
                    goalTemp,
                    fahrenheitCelsiusString
                )
            } else {
                singleDot + " " + climateFragment.getString(R.string.climate_set_to_cool)
            }
        }
        ClimateMode.Off -> singleDot + " " + climateFragment.getString(R.string.climate_set_to_off)
        ClimateMode.Auto -> {
            singleDot + " " + climateFragment.getString(R.string.climate_set_to_auto)
        }
        else -> climateMode.value
    }

    climateFragment.self.textViewDeviceStatus.setText(
        String.format(
            Locale.getDefault(),
            "%s %d%s %s",
            climateFragment.getString(R.string.text_currently),
            currentTemp,
            fahrenheitCelsiusString,
            moreInfo
        )
    )
}
