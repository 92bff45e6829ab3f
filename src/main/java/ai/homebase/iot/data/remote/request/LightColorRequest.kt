package ai.homebase.iot.data.remote.request

import com.google.gson.annotations.SerializedName

/**
 * All four colour values are always sent, and only saturation is fractional. Exactly one of
 * tenant_id and admin_id is set; Gson omits the null one.
 */
data class LightColorRequest(
    @SerializedName("tenant_id") val tenantId: Int?,
    @SerializedName("hue") val hue: Int,
    @SerializedName("saturation") val saturation: Float,
    @SerializedName("brightness") val brightness: Int,
    @SerializedName("intensity") val intensity: Int,
    @SerializedName("admin_id") val adminId: Int? = null,
)
