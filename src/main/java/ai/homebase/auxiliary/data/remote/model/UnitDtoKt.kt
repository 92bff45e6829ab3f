/*
 * Converts UnitDto into the domain Unit, leaving out createdAt and updatedAt.
 */
@file:JvmName("UnitDtoKt")

package ai.homebase.auxiliary.data.remote.model

import ai.homebase.auxiliary.domain.model.Unit

fun UnitDto.toUnit(): Unit {
    return Unit(
        id = this.id,
        buildingId = this.buildingId,
        unitNumber = this.unitNumber,
        hubId = this.hubId,
        lease = this.lease?.let {
            // The let block runs only when lease is non-null, so a missing lease stays null in
            // Unit.
            it.toLease()
        },
        arubaDevice = this.arubaDevice?.let {
            it.toArubaDevice()
        },
    )
}
