/*
 * Holds an id and value pair that Gson binds from matching keys.
 */
package ai.homebase.iot.data.remote.model

import com.google.gson.annotations.SerializedName

data class SerialNumberDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("value")
    var value: String,
)
