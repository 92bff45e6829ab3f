/*
 * Holds a thermostat's properties as Gson reads them from JSON, with each field bound by
 * @SerializedName to its key. The extension in ThermostatPropertiesDtoKt turns it into the domain
 * Thermostat.ThermostatProperties.
 */
package ai.homebase.iot.data.remote.model

import ai.homebase.iot.domain.model.enums.ClimateFanSpeed
import ai.homebase.iot.domain.model.enums.ClimateMode
import ai.homebase.iot.domain.model.enums.ClimateUnit

import com.google.gson.annotations.SerializedName

/**
 * Fan, mode and units are nullable enum types. The online_status key is snake_case while the other
 * keys are camelCase.
 */
class ThermostatPropertiesDto(
    @SerializedName("coolTemperature")
    var coolTemperature: Int,
    @SerializedName("fan")
    var fan: ClimateFanSpeed?,
    @SerializedName("heatTemperature")
    var heatTemperature: Int,
    @SerializedName("mode")
    var mode: ClimateMode?,
    @SerializedName("name")
    var name: String,
    @SerializedName("online_status")
    val onlineStatus: String,
    @SerializedName("state")
    val state: String,
    @SerializedName("temperature")
    val temperature: Int,
    @SerializedName("thermostatType")
    val thermostatType: String,
    @SerializedName("units")
    val units: ClimateUnit?
)
