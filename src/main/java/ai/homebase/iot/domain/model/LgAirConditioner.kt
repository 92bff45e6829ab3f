/*
 * Models an air conditioner as a parcelable device whose climate state lives in a nested, mutable
 * properties object. The setters write into that object in place, and the getters read from it.
 * When properties is null, the setters do nothing and the getters fall back to defaults such as -1
 * or UNKNOWN. isQualified reports whether properties exist, so callers can tell real values from
 * fallbacks.
 */
package ai.homebase.iot.domain.model

import ai.homebase.auxiliary.enums.HubType
import ai.homebase.auxiliary.model.DeviceType
import ai.homebase.iot.domain.model.enums.ClimateFanSpeed
import ai.homebase.iot.domain.model.enums.ClimateMode
import ai.homebase.iot.domain.model.enums.ClimateUnit
import ai.homebase.iot.domain.model.enums.DeviceModel
import ai.homebase.iot.domain.model.enums.ServiceProvider
import ai.homebase.iot.domain.model.interfaces.IClimateModel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The data class copy() is shallow, so a copy shares the same properties instance, and a setter
 * called on the copy also changes the original.
 */
@Parcelize
data class LgAirConditioner(
    override val id: String,
    override val buildingId: Int,
    override val deviceType: DeviceType,
    override val hubType: HubType?,
    override val spaceName: String?,
    override val label: String,
    override val serialNumber: String?,
    override var name: String,
    override val deviceModel: DeviceModel,
    override val shouldDisplay: Boolean,
    override val serviceProvider: ServiceProvider,
    val properties: AirConditionerProperties?,
) : Device(), IClimateModel {

    /**
     * coolTemperature, heatTemperature, fan and mode are the fields the setters below change in
     * place.
     */
    @Parcelize
    data class AirConditionerProperties(
        var coolTemperature: Int,
        var fan: ClimateFanSpeed,
        var heatTemperature: Int,
        var humidity: Int,
        val id: String,
        var mode: ClimateMode,
        val name: String,
        val onlineStatus: String,
        val state: String,
        var temperature: Int,
        val thermostatType: String,
        val units: ClimateUnit,
    ) : Parcelable

    override fun isQualified(): Boolean = properties != null

    /**
     * Does nothing when properties is null, so setHeat(70) on such a device leaves
     * heatTemperatureGoal at -1.
     */
    override fun setHeat(heatTemperature: Int) {
        properties?.heatTemperature = heatTemperature
    }

    override fun setCool(coolTemperature: Int) {
        properties?.coolTemperature = coolTemperature
    }

    override fun setMode(mode: ClimateMode) {
        properties?.mode = mode
    }

    override fun setFan(fanSpeed: ClimateFanSpeed) {
        properties?.fan = fanSpeed
    }

    /**
     * Returns the units of the thermostat.
     */
    override val units: ClimateUnit get() = properties?.units ?: ClimateUnit.Fahrenheit

    /**
     * Returns the current thermostat mode among `ClimateMode`
     */
    override val mode: ClimateMode get() = properties?.mode ?: ClimateMode.UNKNOWN

    /**
     * Here -1 means there are no properties, not a measured reading.
     */
    override val temperature: Int get() = properties?.temperature ?: -1

    override val heatTemperatureGoal: Int get() = properties?.heatTemperature ?: -1

    override val coolTemperatureGoal: Int get() = properties?.coolTemperature ?: -1

    /**
     * Unlike the Int getters, fan speed and humidity return null instead of a sentinel when
     * properties is absent.
     */
    override val fanSpeed: ClimateFanSpeed? get() = properties?.fan

    override val humidity: Int? get() = properties?.humidity
}
