/*
 * Request body that Gson serialises as {"tenant_id": n}.
 */
package ai.homebase.common.network

import com.google.gson.annotations.SerializedName

class TenantRequest(
    @SerializedName("tenant_id")
    val tenantId: Int,
)
