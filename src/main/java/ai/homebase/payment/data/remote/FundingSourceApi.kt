/*
 * Declares the tenant-scoped funding source calls: listing sources, choosing the default and
 * deleting one. Each call is keyed by the tenant id in the path.
 */
package ai.homebase.payment.data.remote

import ai.homebase.auxiliary.network.response.GetFundingSourcesResponse
import ai.homebase.payment.data.remote.request.PutDefaultFundingSource
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface FundingSourceApi {
    /**
     * The tenant id goes out twice, in the path and as the tenant_id query parameter. These are
     * separate arguments, so they differ if callers pass different values.
     */
    @GET("tenant/{tenantId}/funding/sources")
    suspend fun getFundingSources(
        @Path("tenantId") tenantID: Int,
        @Query("tenant_id") queryTenantID: Int,
    ): GetFundingSourcesResponse

    /**
     * Both mutating calls return Response<Unit>, so a failed status arrives as a response to
     * inspect rather than as an exception.
     */
    @PUT("tenant/{tenantId}/funding/source/default")
    suspend fun putDefaultFundingSource(
        @Path("tenantId") tenantID: Int,
        @Body requestBody: PutDefaultFundingSource,
    ): Response<Unit>

    @DELETE("tenant/{tenantId}/funding/source/{fundingSourceId}")
    suspend fun deleteFundingSource(
        @Path("tenantId") tenantID: Int,
        @Path("fundingSourceId") fundingSourceID: Int,
    ): Response<Unit>
}
