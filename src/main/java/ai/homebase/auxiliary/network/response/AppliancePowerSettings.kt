/*
 * Gson model of an appliance's power status: an on flag plus raw and descriptive state strings.
 */
package ai.homebase.auxiliary.network.response

import com.google.gson.annotations.SerializedName

data class AppliancePowerSettings(
    @SerializedName("descriptive_state")
    val descriptiveState: String,
    @SerializedName("is_on")
    val isOn: Boolean,
    @SerializedName("state")
    val state: String
)
