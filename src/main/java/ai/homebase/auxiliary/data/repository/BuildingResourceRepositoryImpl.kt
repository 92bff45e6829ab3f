/*
 * Serves building resources by forwarding each repository operation to the resource API inside
 * safeApiCall on the IO dispatcher, so callers get a ResultWrapper instead of a raw response.
 * Calls that return lists map the response with toBuildingResources. Updating a single resource
 * reads the response's resource field and maps it with toBuildingResource. Deletion drops the
 * response body and yields a Unit result, while failures flow back unchanged.
 */
package ai.homebase.auxiliary.data.repository

import ai.homebase.auxiliary.data.remote.api.BuildingResourceApi
import ai.homebase.auxiliary.data.remote.model.toBuildingResource
import ai.homebase.auxiliary.data.remote.request.PutUpdateResourcePriorityRequest
import ai.homebase.auxiliary.data.remote.request.ResourceRequest
import ai.homebase.auxiliary.data.remote.response.toBuildingResources
import ai.homebase.auxiliary.domain.BuildingResourceRepository
import ai.homebase.auxiliary.domain.model.BuildingResource
import ai.homebase.auxiliary.domain.model.BuildingResources
import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.auxiliary.network.safeApiCall
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class BuildingResourceRepositoryImpl @Inject constructor(
    private val buildingResourceApi: BuildingResourceApi,
) : BuildingResourceRepository {
    override suspend fun getBuildingResources(buildingId: Int): ResultWrapper<BuildingResources> {
        return safeApiCall(Dispatchers.IO) {
            buildingResourceApi.getBuildingResources(buildingId).toBuildingResources()
        }
    }

    /**
     * PutUpdateResourcePriorityRequest.build turns the whole given list into the request, and the
     * result is the building's resources as mapped from the server's response.
     */
    override suspend fun updateResourcePriority(
        buildingId: Int,
        resources: List<BuildingResource>
    ): ResultWrapper<BuildingResources> {
        return safeApiCall(Dispatchers.IO) {
            buildingResourceApi.putUpdateResourcePriority(
                buildingId = buildingId, request = PutUpdateResourcePriorityRequest.build(resources)
            ).toBuildingResources()
        }
    }

    override suspend fun deleteResource(resourceId: String): ResultWrapper<Unit> {
        val result = safeApiCall(Dispatchers.IO) {
            buildingResourceApi.deleteResource(resourceId)
        }
        // Only a success is rewritten to an empty result. A failure is returned as it is, so the
        // Unit return type holds in both branches.
        return when (result) {
            is ResultWrapper.Success -> result.getEmptyResult(result.value)
            is ResultWrapper.Failure -> result
        }
    }

    /**
     * Builds a ResourceRequest from the separate fields and maps the response to
     * BuildingResources, not to a single BuildingResource as the update path does.
     */
    override suspend fun createBuildingResource(
        buildingId: Int,
        title: String,
        description: String,
        link: String,
        linkType: Int,
        resourceType: Int,
        priority: Int
    ): ResultWrapper<BuildingResources> {
        return safeApiCall(Dispatchers.IO) {
            buildingResourceApi.postCreateBuildingResource(
                request = ResourceRequest(
                    buildingId = buildingId,
                    title = title,
                    description = description,
                    link = link,
                    linkType = linkType,
                    resourceType = resourceType,
                    priority = priority
                )
            ).toBuildingResources()
        }
    }

    /**
     * The resourceId is passed to the API apart from the request, while buildingId travels inside
     * ResourceRequest with the edited fields.
     */
    override suspend fun updateBuildingResource(
        resourceId: String,
        title: String,
        buildingId: Int,
        description: String,
        link: String,
        linkType: Int,
        resourceType: Int,
        priority: Int
    ): ResultWrapper<BuildingResource> {
        return safeApiCall(Dispatchers.IO) {
            buildingResourceApi.putUpdateResource(
                resourceId = resourceId,
                request = ResourceRequest(
                    buildingId = buildingId,
                    title = title,
                    description = description,
                    link = link,
                    linkType = linkType,
                    resourceType = resourceType,
                    priority = priority
                )
            ).resource.toBuildingResource()
        }
    }

}
