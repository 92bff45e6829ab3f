/*
 * Gson reads "id" and the "message" object into a PowerSaverMessage, with no BaseResponse parent.
 */
package ai.homebase.auxiliary.network.response

import com.google.gson.annotations.SerializedName

data class PostRefrigeratorPowerSaverModeResponse(
    @SerializedName("id") val id: String,
    @SerializedName("message") val message: PowerSaverMessage,
)
