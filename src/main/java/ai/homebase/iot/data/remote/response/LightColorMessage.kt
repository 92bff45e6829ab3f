/*
 * Wraps a single JSON "color" string, which PostLightBrightnessResponse checks for "ok".
 */
package ai.homebase.iot.data.remote.response

import com.google.gson.annotations.SerializedName

data class LightColorMessage(
    @SerializedName("color")
    val color: String
)
