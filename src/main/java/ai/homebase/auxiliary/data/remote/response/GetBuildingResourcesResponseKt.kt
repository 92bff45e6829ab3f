/*
 * Maps the building resources response to the domain model by converting the address and each
 * resource entry with their DTO mappers. JvmName sets the Java class name for these top-level
 * functions.
 */
@file:JvmName("GetBuildingResourcesResponseKt")

package ai.homebase.auxiliary.data.remote.response

import ai.homebase.auxiliary.data.remote.model.toBuildingAddress
import ai.homebase.auxiliary.data.remote.model.toBuildingResource
import ai.homebase.auxiliary.domain.model.BuildingResources

/**
 * map converts element by element, so both lists keep their order and length, and an empty list
 * stays empty.
 */
fun GetBuildingResourcesResponse.toBuildingResources(): BuildingResources {
    return BuildingResources(
        buildingAddress.toBuildingAddress(),
        communityResources.map { it.toBuildingResource() },
        contactResources.map { it.toBuildingResource() }
    )
}
