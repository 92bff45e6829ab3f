/*
 * Bundles a building's address with its community and contact resource lists.
 */
package ai.homebase.auxiliary.domain.model

data class BuildingResources(
    val buildingAddress: BuildingAddress,
    val communityResources: List<BuildingResource>,
    val contactResources: List<BuildingResource>,
) {

}
