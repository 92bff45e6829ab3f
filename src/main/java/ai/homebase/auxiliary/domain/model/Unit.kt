/*
 * Plain data record linking a unit number to its building, hub, lease and device.
 */
package ai.homebase.auxiliary.domain.model

data class Unit(
    val id: Int,
    val buildingId: Int,
    val unitNumber: String,
    var lease: Lease?,
    val arubaDevice: ArubaDevice?,
    val hubId: Int
)
