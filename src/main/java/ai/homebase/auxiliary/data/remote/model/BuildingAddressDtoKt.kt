/*
 * Copies a building address DTO into the domain BuildingAddress, keeping a null address2.
 */
package ai.homebase.auxiliary.data.remote.model

import ai.homebase.auxiliary.domain.model.BuildingAddress

fun BuildingAddressDto.toBuildingAddress(): BuildingAddress {
    return BuildingAddress(
        address1 = address1,
        address2 = address2,
        location = location
    )
}
