/*
 * Loads residents, staff, archived staff and a single resident from PeopleApi, and sends archive
 * and resident-update requests. Each method runs its API call inside safeApiCall on Dispatchers.IO
 * and returns a ResultWrapper to the caller. Response objects are mapped to domain models by
 * extension functions, except for the single resident. The class holds no state besides the
 * injected API, so the calls are independent and can be made in any order.
 */
package ai.homebase.auxiliary.data.repository

import ai.homebase.auxiliary.data.remote.api.PeopleApi
import ai.homebase.auxiliary.data.remote.model.toPeopleResident
import ai.homebase.auxiliary.data.remote.model.toPeopleStaff
import ai.homebase.auxiliary.data.remote.request.PutArchiveUserRequest
import ai.homebase.auxiliary.data.remote.request.PutUpdateResidentInfoRequest
import ai.homebase.auxiliary.data.remote.response.toArchivedStaffList
import ai.homebase.auxiliary.domain.PeopleRepository
import ai.homebase.auxiliary.domain.model.PeopleArchivedStaff
import ai.homebase.auxiliary.domain.model.PeopleResident
import ai.homebase.auxiliary.domain.model.PeopleStaff
import ai.homebase.auxiliary.enums.UserType
import ai.homebase.auxiliary.model.Resident
import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.auxiliary.network.safeApiCall

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import retrofit2.HttpException

class PeopleRepositoryImp @Inject constructor(
    private val peopleAPI: PeopleApi,
) : PeopleRepository {

    override suspend fun getResidents(): ResultWrapper<List<PeopleResident>> = safeApiCall(dispatcher = Dispatchers.IO) {
        // Only the tenants list of the response is used, and each entry is mapped to a
        // PeopleResident.
        peopleAPI.getResidents().tenants.map { it.toPeopleResident() }
    }

    override suspend fun getStaff(): ResultWrapper<List<PeopleStaff>> = safeApiCall(Dispatchers.IO) {
        // Only the admins list of the response is used, and each entry is mapped to a PeopleStaff.
        peopleAPI.getStaff().admins.map { it.toPeopleStaff() }
    }


    override suspend fun getArchivedStaff(): ResultWrapper<List<PeopleArchivedStaff>> = safeApiCall(Dispatchers.IO) {
        peopleAPI.getArchivedStaff().toArchivedStaffList()
    }

    /**
     * The API's Resident is returned as it is, with no mapping to a domain model.
     */
    override suspend fun getResident(tenantId: Int): ResultWrapper<Resident> = safeApiCall(Dispatchers.IO) {
        peopleAPI.getResidentInformation(tenantId)
    }

    // A successful response is turned into an empty result; failures pass through unchanged.
    override suspend fun archiveUser(
        userId: Int,
        userType: UserType,
    ): ResultWrapper<Unit> = when (val wrapper = safeApiCall(Dispatchers.IO) {
        // The request carries userType.value, the enum's wire value, not the enum itself.
        peopleAPI.putArchiveUser(
            request = PutArchiveUserRequest(
                userID = userId,
                userType = userType.value,
            )
        )
    }) {
        is ResultWrapper.Success -> wrapper.getEmptyResult(wrapper.value)
        is ResultWrapper.Failure -> wrapper
    }

    /**
     * The block ends in a let whose result is Unit, so the inferred return type is
     * ResultWrapper<Unit>.
     */
    override suspend fun updateResidentInformation(
        tenantId: Int,
        firstName: String,
        lastName: String,
        email: String,
        phoneNumber: String,
        birthdate: String,
        currentAdminId: Int,
    ) = safeApiCall(
        dispatcher =  Dispatchers.IO,
    ) {
        val putUpdateResidentInfoRequest = PutUpdateResidentInfoRequest(
            firstName = firstName,
            lastName = lastName,
            email = email,
            phoneNumber = phoneNumber,
            birthDate = birthdate,
            currentAdminId = currentAdminId,
        )
        // A response with a non-success status is thrown as HttpException, so the block does not
        // finish normally and the call cannot come back as a success.
        peopleAPI.putUpdateResidentInformation(
            tenantId = tenantId,
            request = putUpdateResidentInfoRequest,
        ).let { if (!it.isSuccessful) throw HttpException(it) }
    }
}
