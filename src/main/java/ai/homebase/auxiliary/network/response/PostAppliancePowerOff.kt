package ai.homebase.auxiliary.network.response

import ai.homebase.auxiliary.network.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * The "message" JSON object is read into response as AppliancePowerSettings.
 */
data class PostAppliancePowerOff(
    @SerializedName("id")
    val id: String,
    @SerializedName("message")
    val response: AppliancePowerSettings,
) : BaseResponse()
