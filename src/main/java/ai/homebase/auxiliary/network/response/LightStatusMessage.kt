/*
 * Holds the "power" string that PostLightStatusResponse.isOn compares to "on".
 */
package ai.homebase.auxiliary.network.response

import com.google.gson.annotations.SerializedName

data class LightStatusMessage(
    @SerializedName("power")
    val power: String
)
