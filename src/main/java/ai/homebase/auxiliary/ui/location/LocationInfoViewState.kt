/*
 * Immutable state for the location view, starting as loading with no address and empty contact and
 * community lists.
 */
package ai.homebase.auxiliary.ui.location

import ai.homebase.auxiliary.domain.model.BuildingAddress
import ai.homebase.auxiliary.domain.model.BuildingResource

data class LocationInfoViewState(
    val isLoading: Boolean = true,
    val buildingAddress: BuildingAddress? = null,
    val contactResource: List<BuildingResource> = emptyList(),
    val communityResources: List<BuildingResource> = emptyList(),
)
