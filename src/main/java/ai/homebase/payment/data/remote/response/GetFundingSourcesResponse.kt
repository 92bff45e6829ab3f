/*
 * Gson binding whose funding_sources array is decoded directly into FundingSource elements from
 * the auxiliary model package.
 */
package ai.homebase.payment.data.remote.response

import ai.homebase.auxiliary.model.FundingSource
import com.google.gson.annotations.SerializedName

data class GetFundingSourcesResponse(
    @SerializedName("funding_sources") val tenantFundingSources: List<FundingSource>
)
