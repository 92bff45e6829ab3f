/*
 * Gson-mapped payload carrying the target temperature as a whole number.
 */
package ai.homebase.auxiliary.network.response

import com.google.gson.annotations.SerializedName

data class TemperatureMessage(
    @SerializedName("targetTemperature")
    val targetTemperature: Int
)
