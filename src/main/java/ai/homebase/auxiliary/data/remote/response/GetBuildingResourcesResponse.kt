/*
 * Response holding a building address and two lists of BuildingResourceDto, one for community and
 * one for contact resources. toBuildingResources converts it into the domain BuildingResources
 * model.
 */
package ai.homebase.auxiliary.data.remote.response

import ai.homebase.auxiliary.data.remote.model.BuildingAddressDto
import ai.homebase.auxiliary.data.remote.model.BuildingResourceDto
import com.google.gson.annotations.SerializedName

data class GetBuildingResourcesResponse(
    @SerializedName("building_address")
    val buildingAddress: BuildingAddressDto,
    @SerializedName("community_resources")
    val communityResources: List<BuildingResourceDto>,
    @SerializedName("contact_resources")
    val contactResources: List<BuildingResourceDto>
)
