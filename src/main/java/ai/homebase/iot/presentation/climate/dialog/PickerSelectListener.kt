/*
 * Receives the integer temperature chosen in a temperature picker dialog.
 */
package ai.homebase.iot.presentation.climate.dialog

interface PickerSelectListener {
    fun onTemperatureSelected(temperature: Int)
}
