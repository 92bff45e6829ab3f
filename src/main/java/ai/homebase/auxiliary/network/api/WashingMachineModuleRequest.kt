/*
 * Request body that pairs a module name with a tenant id for Gson.
 */
package ai.homebase.auxiliary.network.api

import com.google.gson.annotations.SerializedName

data class WashingMachineModuleRequest(
  @SerializedName("module") val module: String,
  @SerializedName("tenant_id") val tenantId: Int
)
