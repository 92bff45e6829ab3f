/*
 * Holds a unit's lease with string dates, type, roommates and activations, as a plain class, not a
 * data class.
 */
package ai.homebase.auxiliary.domain.model

import ai.homebase.auxiliary.domain.enums.LeaseType

class Lease(
    val id: String,
    val balanceId: String?,
    val startDate: String,
    val endDate: String,
    val unitId: Int,
    val leaseType: LeaseType,
    val roommates: List<LeaseRoommate>,
    val activations: List<IntegrationActivation>
) {
    /**
     * Roommate fields are var, so they can change after construction.
     */
    class LeaseRoommate(
        var id: Int,
        var firstName: String,
        var lastName: String,
        var profileImage: String
    )
}
