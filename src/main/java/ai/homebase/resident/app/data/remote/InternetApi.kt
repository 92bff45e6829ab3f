/*
 * Declares the Retrofit endpoints for a lease's internet service: listing a building's tiers,
 * reading a lease's current plan, switching its tier and setting the Wi-Fi password. Every call
 * sends the tenant as the tenant_id query parameter.
 */
package ai.homebase.resident.app.data.remote

import ai.homebase.resident.app.data.remote.request.UpdateSsidPasswordRequest
import ai.homebase.resident.app.data.remote.response.GetBuildingInternetTiersResponse
import ai.homebase.resident.app.data.remote.response.GetInternetPlanResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface InternetApi {

    /**
     * A suspend function that returns a body type hands back the parsed body and throws on a
     * non-2xx status.
     */
    @GET("building/{buildingId}/internet/tiers")
    suspend fun getBuildingInternetTiers(
        @Path("buildingId") buildingId: Int,
        @Query("tenant_id") tenantID: Int,
    ): GetBuildingInternetTiersResponse

    @GET("lease/{leaseId}/internet")
    suspend fun getInternetPlan(
        @Path("leaseId") leaseId: String,
        @Query("tenant_id") tenantID: Int,
    ): GetInternetPlanResponse

    /**
     * Response<Unit> does not throw on an error status, so callers must check isSuccessful
     * themselves.
     */
    @PUT("lease/{leaseId}/internet/tier/{tierId}")
    suspend fun updateInternetTier(
        @Path("leaseId") leaseId: String,
        @Path("tierId") tierId: String,
        @Query("tenant_id") tenantID: Int,
    ): Response<Unit>

    /**
     * The Accept header asks for the v2 media type, and the password is sent as a JSON body.
     */
    @PUT("leases/{leaseId}/wifi-configuration")
    @Headers("Accept: application/vnd.homebase.v2+json")
    suspend fun updateSsidPassword(
        @Path("leaseId") leaseId: String,
        @Query("tenant_id") tenantId: Int,
        @Body requestBody: UpdateSsidPasswordRequest
    ): Response<Unit>
}
