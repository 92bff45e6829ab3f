/*
 * Observes Device updates for a ClimateFragment. Each new device is stored on the fragment and
 * passed to both refresh methods. Its temperature and Fahrenheit flag are then shown on the
 * climate button.
 */
package ai.homebase.iot.presentation.climate.fragment

import ai.homebase.iot.domain.model.Device
import ai.homebase.iot.domain.model.Thermostat
import ai.homebase.iot.domain.model.enums.ClimateUnit
import ai.homebase.iot.domain.model.interfaces.IClimateModel

import androidx.lifecycle.Observer

class ClimateDeviceObserver(private val fragment: ClimateFragment) : Observer<Device> {

    override fun onChanged(device: Device) {
        fragment.device = device
        fragment.refreshUi(device)
        fragment.refreshView(device)
        // The cast throws if the observed device does not implement IClimateModel.
        val model = device as IClimateModel
        fragment.self.climateButton.setCurrentTemperature(
            model.temperature,
            Thermostat.MIN_TEMPERATURE,
            Thermostat.MAX_TEMPERATURE,
            null,
            model.units == ClimateUnit.Fahrenheit,
            device.name
        )
    }
}
