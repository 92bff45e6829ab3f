/*
 * Gson fills LeaseDto from the JSON keys named in @SerializedName, and toLease turns it into the
 * domain Lease. Scalar fields pass through unchanged, while the nullable roommates and activations
 * lists become empty lists when null, so Lease always receives lists.
 */
package ai.homebase.auxiliary.data.remote.model

import ai.homebase.auxiliary.domain.enums.LeaseType
import ai.homebase.auxiliary.domain.model.Lease
import com.google.gson.annotations.SerializedName

/**
 * A unit's current lease (stay), with its roommates and integration activations.
 */
data class LeaseDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("balance_id")
    val balanceId: String?,
    @SerializedName("start_date")
    val startDate: String,
    @SerializedName("end_date")
    val endDate: String,
    @SerializedName("unit_id")
    val unitId: Int,
    @SerializedName("lease_type_id")
    val leaseType: LeaseType,
    @SerializedName("roommates")
    val roommates: List<LeaseRoommateDto>?,
    @SerializedName("activations")
    val activations: List<IntegrationActivationDto>?
) {
    /**
     * Read from each object in the roommates array and mapped to Lease.LeaseRoommate inside
     * toLease.
     */
    data class LeaseRoommateDto(
        @SerializedName("id")
        val id: Int,
        @SerializedName("first_name")
        val firstName: String,
        @SerializedName("last_name")
        val lastName: String,
        @SerializedName("profile_image")
        val profileImage: String
    )
}

fun LeaseDto.toLease(): Lease =
    Lease(
        id = id,
        balanceId = balanceId,
        startDate = startDate,
        endDate = endDate,
        unitId = unitId,
        leaseType = leaseType,
        roommates = roommates.orEmpty().map {
            // Arguments go by position, and firstName and lastName are both String, so reordering
            // LeaseRoommate's parameters would still compile while swapping the names.
            Lease.LeaseRoommate(it.id, it.firstName, it.lastName, it.profileImage)
        },
        activations = activations.orEmpty().map { it.toIntegrationActivation() }
    )
