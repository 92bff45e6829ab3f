/*
 * Gson reads "id" and the "message" object, the latter into a DryerCycleResponse named response.
 */
package ai.homebase.auxiliary.network.response

import ai.homebase.auxiliary.network.BaseResponse
import com.google.gson.annotations.SerializedName

data class PostDryerCycleResponse(
    @SerializedName("id")
    val id : String,
    @SerializedName("message")
    val response: DryerCycleResponse
) : BaseResponse()
