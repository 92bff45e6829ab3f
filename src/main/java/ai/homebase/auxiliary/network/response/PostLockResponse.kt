/*
 * Gson reads "id" and the "message" object, whose locked flag is held in Message.
 */
package ai.homebase.auxiliary.network.response

import ai.homebase.auxiliary.network.BaseResponse
import com.google.gson.annotations.SerializedName

data class PostLockResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("message")
    val message: Message
) : BaseResponse()
