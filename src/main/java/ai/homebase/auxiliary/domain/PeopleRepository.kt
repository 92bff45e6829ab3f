/*
 * Contract for listing residents, staff and archived staff, reading and editing one resident, and
 * archiving a user of a given UserType.
 */
package ai.homebase.auxiliary.domain

import ai.homebase.auxiliary.domain.model.PeopleArchivedStaff
import ai.homebase.auxiliary.domain.model.PeopleResident
import ai.homebase.auxiliary.domain.model.PeopleStaff
import ai.homebase.auxiliary.enums.UserType
import ai.homebase.auxiliary.model.Resident
import ai.homebase.auxiliary.network.ResultWrapper

interface PeopleRepository {
    suspend fun getResidents(): ResultWrapper<List<PeopleResident>>
    suspend fun getStaff(): ResultWrapper<List<PeopleStaff>>
    suspend fun getArchivedStaff(): ResultWrapper<List<PeopleArchivedStaff>>

    /**
     * Returns the model Resident type rather than the domain People types used by the list calls.
     */
    suspend fun getResident(tenantId: Int): ResultWrapper<Resident>
    /**
     * Every field is required and non-null, and the call yields no data, only success or failure.
     */
    suspend fun updateResidentInformation(
        tenantId: Int,
        firstName: String,
        lastName: String,
        email: String,
        phoneNumber: String,
        birthdate: String,
        currentAdminId: Int
    ): ResultWrapper<Unit>

    suspend fun archiveUser(userId: Int, userType: UserType): ResultWrapper<Unit>
}
