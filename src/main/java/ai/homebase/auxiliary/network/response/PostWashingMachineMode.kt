/*
 * Gson-mapped response body pairing an id with the washer state carried in its message field.
 */
package ai.homebase.auxiliary.network.response

import ai.homebase.auxiliary.network.BaseResponse
import com.google.gson.annotations.SerializedName

data class PostWashingMachineMode(
    @SerializedName("id")
    val id: String,
    @SerializedName("message")
    val message: WasherModule
) : BaseResponse()
