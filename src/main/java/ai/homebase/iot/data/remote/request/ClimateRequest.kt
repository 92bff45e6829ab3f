/*
 * Body of a climate request for one tenant.
 */
package ai.homebase.iot.data.remote.request

import com.google.gson.annotations.SerializedName

/**
 * Mode, temperature and fan default to null, and Gson omits null fields, so the body carries only
 * what the caller sets.
 */
data class ClimateRequest(
    @SerializedName("tenant_id") val tenantId: Int,
    @SerializedName("mode") val mode: String? = null,
    @SerializedName("temperature") val temperature: Int? = null,
    @SerializedName("fan") val fanSpeed: String? = null,
)
