/*
 * Holds an air conditioner's properties as Gson decodes them from a remote JSON payload. The fan,
 * mode and units settings are typed as domain enums rather than raw strings. An extension function
 * in the companion file turns this DTO into the domain model.
 */
package ai.homebase.iot.data.remote.model

import ai.homebase.iot.domain.model.enums.ClimateFanSpeed
import ai.homebase.iot.domain.model.enums.ClimateMode
import ai.homebase.iot.domain.model.enums.ClimateUnit

import com.google.gson.annotations.SerializedName

/**
 * Cool and heat set-points, fan, mode, humidity and temperature are var, so they can be changed in
 * place. Identity, name, status, thermostat type and units are val.
 */
data class LgAirConditionerPropertiesDto(
    @SerializedName("coolTemperature")
    var coolTemperature: Int,
    @SerializedName("fan")
    var fan: ClimateFanSpeed,
    @SerializedName("heatTemperature")
    var heatTemperature: Int,
    @SerializedName("humidity")
    var humidity: Int,
    @SerializedName("id")
    val id: String,
    @SerializedName("mode")
    var mode: ClimateMode,
    @SerializedName("name")
    val name: String,
    @SerializedName("online_status")
    val onlineStatus: String,
    @SerializedName("state")
    val state: String,
    @SerializedName("temperature")
    var temperature: Int,
    @SerializedName("thermostatType")
    val thermostatType: String,
    @SerializedName("units")
    val units: ClimateUnit
)
