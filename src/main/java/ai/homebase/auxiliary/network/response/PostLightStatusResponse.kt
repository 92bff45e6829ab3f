/*
 * Gson reads "id" and the "message" object; isOn interprets its power string.
 */
package ai.homebase.auxiliary.network.response

import ai.homebase.auxiliary.network.BaseResponse
import com.google.gson.annotations.SerializedName

data class PostLightStatusResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("message")
    val message: LightStatusMessage
) : BaseResponse() {

    fun isOn(): Boolean {
        // The match ignores case, so "ON" gives true; anything else, such as "off", gives false.
        return message.power.equals("on", ignoreCase = true)
    }

}
