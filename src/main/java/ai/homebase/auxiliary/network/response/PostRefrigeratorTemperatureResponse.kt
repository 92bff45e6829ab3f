/*
 * Gson reads "id" and the "message" object into a TemperatureMessage, with no BaseResponse parent.
 */
package ai.homebase.auxiliary.network.response

import com.google.gson.annotations.SerializedName

data class PostRefrigeratorTemperatureResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("message")
    val message: TemperatureMessage
)
