/*
 * Contract for listing, creating, editing, deleting and reordering the resources attached to a
 * building. Each call suspends and wraps its outcome in ResultWrapper.
 */
package ai.homebase.auxiliary.domain

import ai.homebase.auxiliary.domain.model.BuildingResource
import ai.homebase.auxiliary.domain.model.BuildingResources
import ai.homebase.auxiliary.network.ResultWrapper

interface BuildingResourceRepository {
    suspend fun getBuildingResources(buildingId: Int): ResultWrapper<BuildingResources>

    /**
     * Creation returns the building's whole resource collection, not just the new entry.
     */
    suspend fun createBuildingResource(
        buildingId: Int,
        title: String,
        description: String,
        link: String,
        linkType: Int,
        resourceType: Int,
        priority: Int,
    ): ResultWrapper<BuildingResources>

    /**
     * Resources are addressed by a String id, while buildings use Int ids.
     */
    suspend fun deleteResource(resourceId: String): ResultWrapper<Unit>

    /**
     * Unlike creation, an update returns only the single edited resource.
     */
    suspend fun updateBuildingResource(
        resourceId: String,
        title: String,
        buildingId: Int,
        description: String,
        link: String,
        linkType: Int,
        resourceType: Int,
        priority: Int,
    ): ResultWrapper<BuildingResource>

    /**
     * Like creation, reordering returns the full BuildingResources rather than one entry.
     */
    suspend fun updateResourcePriority(
        buildingId: Int,
        resources: List<BuildingResource>
    ): ResultWrapper<BuildingResources>
}
