/*
 * Implements the shared-access repository over a remote API: it looks up an access code, signs up
 * a visitor under it, opens a session for that visitor and renames the visitor. Each method builds
 * its request first, then makes the network call inside safeApiCall on Dispatchers.IO and maps the
 * response to a domain type returned in a ResultWrapper. The parameter types set the order of use:
 * lookupAccessCode yields the AccessCode that signupVisitor takes, and signupVisitor yields the
 * UserVisitor that createAccessCodeSession takes.
 */
package ai.homebase.shared_access.data

import ai.homebase.auxiliary.data.remote.model.toAccessCode
import ai.homebase.auxiliary.data.remote.model.toSessionData
import ai.homebase.auxiliary.data.remote.model.toUser
import ai.homebase.auxiliary.domain.model.AccessCode
import ai.homebase.auxiliary.domain.model.UserVisitor
import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.auxiliary.network.safeApiCall
import ai.homebase.auxiliary.services.MobileDeviceNameService
import ai.homebase.shared_access.data.mapper.AccessCodeSessionMapper
import ai.homebase.shared_access.data.remote.SharedAccessApi
import ai.homebase.shared_access.data.remote.request.CreateAccessCodeSessionRequest
import ai.homebase.shared_access.data.remote.request.LookupAccessCodeRequest
import ai.homebase.shared_access.data.remote.request.SignupVisitorRequest
import ai.homebase.shared_access.data.remote.request.UpdateVisitorName
import ai.homebase.shared_access.domain.SharedAccessRepository
import ai.homebase.shared_access.domain.model.AccessCodeSession

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

class SharedAccessRepositoryImpl @Inject constructor(
    private val sharedAccessApi: SharedAccessApi,
    private val mobileDeviceNameService: MobileDeviceNameService
) : SharedAccessRepository {

    override suspend fun lookupAccessCode(code: String): ResultWrapper<AccessCode> {
        val request = LookupAccessCodeRequest(code)
        return safeApiCall(dispatcher = Dispatchers.IO) {
            // The mapping runs inside the wrapped block together with the call, not after it.
            sharedAccessApi.lookupAccessCode(request).toAccessCode()
        }
    }

    override suspend fun createAccessCodeSession(visitor: UserVisitor): ResultWrapper<AccessCodeSession> {
        // The request body carries the visitor's id, while the access code's id goes in as the
        // path parameter.
        val request = CreateAccessCodeSessionRequest(visitor.id)
        return safeApiCall(dispatcher = Dispatchers.IO) {
            sharedAccessApi.createAccessCodeSession(
                visitor.accessCode.id,
                request
            ).let { AccessCodeSessionMapper.map(it, visitor) }
        }
    }

    override suspend fun signupVisitor(accessCode: AccessCode): ResultWrapper<UserVisitor> {
        // The request, including the device name, is built before switching to the IO dispatcher
        val request = SignupVisitorRequest(
            "",
            accessCode.createdBy,
            mobileDeviceNameService.getDeviceName()
        )
        return safeApiCall(dispatcher = Dispatchers.IO) {
            val response = sharedAccessApi.signupVisitor(request)
            // The session in the response is converted first and passed with the access code to
            // toUser, so one UserVisitor combines all three.
            response.visitor.user.toUser(
                response.session.toSessionData(),
                accessCode
            )
        }
    }

    override suspend fun updateVisitorName(visitorId: Int, nickname: String): ResultWrapper<String> {
        val request = UpdateVisitorName(nickname)
        return safeApiCall(dispatcher = Dispatchers.IO) {
            sharedAccessApi.updateVisitorName(
                visitorId,
                request
            ).visitor.nickname
        }
    }
}
