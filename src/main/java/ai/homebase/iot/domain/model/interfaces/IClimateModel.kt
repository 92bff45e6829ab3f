package ai.homebase.iot.domain.model.interfaces

import ai.homebase.iot.domain.model.enums.ClimateFanSpeed
import ai.homebase.iot.domain.model.enums.ClimateMode
import ai.homebase.iot.domain.model.enums.ClimateUnit

/**
 * Represents a climate control system model with the ability to adjust temperature, modes, fan speeds, and other climate-related settings.
 * This interface provides the foundational properties and functions necessary to interact with a climate control device.
 */
interface IClimateModel {
    /**
     * Temperatures below are plain Ints with no unit of their own; read them together with units.
     */
    val units: ClimateUnit
    val temperature: Int
    /**
     * Heat and cool goals are held separately and set through separate calls.
     */
    val heatTemperatureGoal: Int
    val coolTemperatureGoal: Int
    val mode: ClimateMode
    /**
     * Humidity is the only nullable reading here, so callers must handle its absence.
     */
    val humidity: Int?
    val fanSpeed: ClimateFanSpeed?

    /**
     * Sets the cooling temperature goal for the climate control system.
     */
    fun setCool(coolTemperature: Int)

    /**
     * Sets the heating temperature goal for the climate control system.
     */
    fun setHeat(heatTemperature: Int)

    /**
     * Sets the fan speed for the climate control system.
     *
     * @param fanSpeed The desired fan speed, represented by a ClimateFanSpeed enum value.
     */
    fun setFan(fanSpeed: ClimateFanSpeed)

    /**
     * Sets the operating mode of the climate control system.
     *
     * @param mode The desired climate mode, represented by a ClimateMode enum value.
     */
    fun setMode(mode: ClimateMode)
}
