/*
 * Holds one thermostat policy entry as Gson parses it: mode, time, whole-number temperature and
 * days of week.
 */
package ai.homebase.iot.data.remote.model

import com.google.gson.annotations.SerializedName

data class ThermostatPolicySettingDto(
    @SerializedName("mode")
    val mode: String,
    @SerializedName("time")
    var time: String,
    @SerializedName("temperature")
    val temperature: Int,
    @SerializedName("days_of_week")
    var daysOfWeek: String
)
