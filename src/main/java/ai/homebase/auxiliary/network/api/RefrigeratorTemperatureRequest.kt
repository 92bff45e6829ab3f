package ai.homebase.auxiliary.network.api

import com.google.gson.annotations.SerializedName

/**
 * Residents send tenantId, other actors managerId; Gson leaves the unset one out.
 */
data class RefrigeratorTemperatureRequest(
    @SerializedName("temperature") val temperature: Int,
    @SerializedName("units") val units: String,
    @SerializedName("module") val module: String,
    @SerializedName("tenant_id") val tenantId: Int? = null,
    @SerializedName("manager_id") val managerId: Int? = null
)
