/*
 * Maps the decoded building resource DTO into the domain BuildingResource. It turns the raw
 * integer link and resource type codes into enums through their fromValue lookups and leaves out
 * all three timestamp fields.
 */
package ai.homebase.auxiliary.data.remote.model

import ai.homebase.auxiliary.domain.enums.ResourceInputType
import ai.homebase.auxiliary.domain.enums.ResourceType
import ai.homebase.auxiliary.domain.model.BuildingResource

fun BuildingResourceDto.toBuildingResource(): BuildingResource {
    return BuildingResource(
        id = id,
        buildingId = buildingId,
        title = title,
        description = description,
        resourceImageUrl = resourceImageUrl,
        priority = priority,
        link = link,
        linkType = ResourceInputType.fromValue(linkType),
        resourceType = ResourceType.fromValue(resourceType)
    )
}
