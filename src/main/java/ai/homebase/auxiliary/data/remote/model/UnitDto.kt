/*
 * Unit record read from JSON through Gson; some properties are renamed from their keys, such as
 * building to buildingId and current_lease to lease.
 */
package ai.homebase.auxiliary.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * lease and arubaDevice are nullable, so a unit with either one missing still parses, and toUnit
 * keeps those nulls.
 */
data class UnitDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("building")
    val buildingId: Int,
    @SerializedName("unit_number")
    val unitNumber: String,
    @SerializedName("hub_id")
    val hubId: Int,
    @SerializedName("current_lease")
    var lease: LeaseDto?,
    @SerializedName("unit_aruba_device_serial")
    val arubaDevice: ArubaDeviceDto?,
)
