/*
 * Fills the device detail view with the device name and its current temperature, formatted with
 * the unit's string resource. It also fills the fan speed and humidity lines. When the device
 * reports no value for one of them, that line is hidden and the line below it gets a top divider
 * instead.
 */
package ai.homebase.iot.presentation.climate.fragment

import ai.homebase.iot.R
import ai.homebase.iot.domain.model.Device
import ai.homebase.iot.domain.model.enums.ClimateMode
import ai.homebase.iot.domain.model.enums.ClimateUnit
import ai.homebase.iot.domain.model.interfaces.IClimateModel

import android.view.View

import java.util.Locale

internal suspend fun refreshViewCoroutine(
    selectedDevice: Device,
    climateFragment: ClimateFragment
) {

    val climateDeviceInfo = selectedDevice as IClimateModel

    climateFragment.self.textViewDeviceName.setText(selectedDevice.name)

    // Any unit other than Fahrenheit uses the Celsius format.
    val temperatureString = if (climateDeviceInfo.units == ClimateUnit.Fahrenheit) {
        climateFragment.getString(R.string.formatted_num_fahrenheight)
    } else {
        climateFragment.getString(R.string.formatted_num_celsius)
    }

    climateFragment.self.climateButton.setButtonText(String.format(temperatureString, climateDeviceInfo.temperature))

    // In Off mode the line shows the localized off text instead of the enum name of the stored fan
    // speed.
    climateDeviceInfo.fanSpeed?.let { fanSpeed ->
        if (climateDeviceInfo.mode == ClimateMode.Off) {
            climateFragment.self.hbDeviceLineFanSpeed.setDescriptionText(climateFragment.getString(R.string.off))
        } else {
            climateFragment.self.hbDeviceLineFanSpeed.setDescriptionText(fanSpeed.name)
        }
    } ?: run {
        // Fan speed is null here, so its line is hidden and a divider is drawn above the humidity
        // line.
        climateFragment.self.hbDeviceLineFanSpeed.setVisibility(View.GONE)
        climateFragment.self.hbDeviceLineHumidity.showTopDivider()
    }

    // Uses default-locale digits followed by the percent resource; for example, 45 becomes 45 and
    // the percent sign.
    climateDeviceInfo.humidity?.let { humidity ->
        climateFragment.self.hbDeviceLineHumidity
            .setDescriptionText(
                String.format(Locale.getDefault(), "%d%s", humidity, climateFragment.getString(R.string.percent_sign))
            )
    } ?: run {
        climateFragment.self.hbDeviceLineHumidity.setVisibility(View.GONE)
        climateFragment.self.hbDeviceLineLog.showTopDivider()
    }
}
