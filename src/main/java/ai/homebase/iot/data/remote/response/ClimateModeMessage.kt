/*
 * Gson maps a climate JSON payload onto this class: two integer temperature setpoints, plus enum
 * values for the mode and the fan speed.
 */
package ai.homebase.iot.data.remote.response

import ai.homebase.iot.domain.model.enums.ClimateFanSpeed
import ai.homebase.iot.domain.model.enums.ClimateMode
import com.google.gson.annotations.SerializedName

data class ClimateModeMessage(
    @SerializedName("coolTemperature")
    val coolTemperature: Int,
    @SerializedName("heatTemperature")
    val heatTemperature: Int,
    @SerializedName("mode")
    val mode: ClimateMode,
    @SerializedName("fan")
    val fan: ClimateFanSpeed
)
