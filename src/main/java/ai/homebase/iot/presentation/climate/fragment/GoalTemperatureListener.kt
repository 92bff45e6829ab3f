/*
 * Turns a temperature picked on the climate button into a goal temperature request, paired with
 * the mode of the device last stored on the fragment.
 */
package ai.homebase.iot.presentation.climate.fragment

import ai.homebase.iot.domain.model.interfaces.IClimateModel
import ai.homebase.iot.presentation.climate.cv.ClimateButton

class GoalTemperatureListener(private val fragment: ClimateFragment) : ClimateButton.TemperatureClickListener {
    override fun onTemperatureUpdate(newTemp: Int) {
        val model = fragment.device as IClimateModel
        fragment.setGoalTemperature(newTemp, model.mode)
    }
}
