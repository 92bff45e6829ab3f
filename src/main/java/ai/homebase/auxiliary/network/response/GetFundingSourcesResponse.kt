/*
 * Response carrying the funding sources listed under tenant_funding_sources, on top of the
 * BaseResponse fields.
 */
package ai.homebase.auxiliary.network.response

import ai.homebase.auxiliary.model.FundingSource
import ai.homebase.auxiliary.network.BaseResponse
import com.google.gson.annotations.SerializedName

data class GetFundingSourcesResponse(
    @SerializedName("tenant_funding_sources")
    val tenantFundingSources: List<FundingSource>
) : BaseResponse()
