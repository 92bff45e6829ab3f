/*
 * Retrofit calls for building resources: list, create, update, delete and reorder. Calls that
 * return a body type throw on a non-2xx status, while delete returns Response<Unit> so the caller
 * reads the status code itself.
 */
package ai.homebase.auxiliary.data.remote.api

import ai.homebase.auxiliary.data.remote.request.PutUpdateResourcePriorityRequest
import ai.homebase.auxiliary.data.remote.request.ResourceRequest
import ai.homebase.auxiliary.data.remote.response.GetBuildingResourcesResponse
import ai.homebase.auxiliary.data.remote.response.PutUpdateResourceResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface BuildingResourceApi {

    @GET("resources/building/{buildingId}")
    suspend fun getBuildingResources(@Path("buildingId") buildingId: Int): GetBuildingResourcesResponse

    /**
     * Create returns the same list response type as getBuildingResources, not a single resource.
     */
    @POST("resources")
    suspend fun postCreateBuildingResource(@Body request: ResourceRequest): GetBuildingResourcesResponse

    @PUT("resources/{resourceId}")
    suspend fun putUpdateResource(@Path("resourceId") resourceId: String, @Body request: ResourceRequest): PutUpdateResourceResponse

    @DELETE("resources/{resourceId}")
    suspend fun deleteResource(@Path("resourceId") resourceId: String?): Response<Unit>

    /**
     * Reordering is a PUT on the building path and also answers with the building's resource list.
     */
    @PUT("resources/building/{buildingId}")
    suspend fun putUpdateResourcePriority(@Path("buildingId") buildingId: Int, @Body request: PutUpdateResourcePriorityRequest): GetBuildingResourcesResponse
}
