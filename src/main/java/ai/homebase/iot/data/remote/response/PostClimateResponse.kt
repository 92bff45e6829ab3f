/*
 * Extends BaseResponse with an id and a nested ClimateModeMessage, both read by Gson from JSON.
 */
package ai.homebase.iot.data.remote.response

import ai.homebase.auxiliary.network.BaseResponse
import com.google.gson.annotations.SerializedName

data class PostClimateResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("message")
    val message: ClimateModeMessage
) : BaseResponse()
