/*
 * Gson reads an id and a nested LightColorMessage into this BaseResponse subclass.
 */
package ai.homebase.iot.data.remote.response

import ai.homebase.auxiliary.network.BaseResponse
import com.google.gson.annotations.SerializedName

data class PostLightBrightnessResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("message")
    val message: LightColorMessage
) : BaseResponse() {
    /**
     * The match ignores case, so "OK" also counts as success, and any other text gives false.
     */
    fun isSuccess() = this.message.color.equals("ok", true)
}
