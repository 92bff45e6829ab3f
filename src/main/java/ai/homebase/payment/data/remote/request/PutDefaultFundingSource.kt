/*
 * Gson body that changes a tenant's default funding source, sending both the new and the current
 * funding source IDs as Ints.
 */
package ai.homebase.payment.data.remote.request

import com.google.gson.annotations.SerializedName

data class PutDefaultFundingSource(
    @SerializedName("new_funding_source_id") val newFundingSourceId: Int,
    @SerializedName("current_funding_source_id") val currentFundingSourceId: Int,
    @SerializedName("tenant_id") val tenantId: Int
)
