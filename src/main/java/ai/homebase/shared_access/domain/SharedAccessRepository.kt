/*
 * Defines the suspend operations for a visitor's access-code flow, and each result is wrapped in
 * ResultWrapper. Their types chain together: lookupAccessCode yields the AccessCode that
 * signupVisitor takes, and that call yields the UserVisitor that createAccessCodeSession needs.
 * updateVisitorName renames a visitor by id.
 */
package ai.homebase.shared_access.domain

import ai.homebase.auxiliary.domain.model.AccessCode
import ai.homebase.auxiliary.domain.model.UserVisitor
import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.shared_access.domain.model.AccessCodeSession

interface SharedAccessRepository {
    suspend fun lookupAccessCode(code: String) : ResultWrapper<AccessCode>
    suspend fun signupVisitor(accessCode: AccessCode) : ResultWrapper<UserVisitor>
    suspend fun createAccessCodeSession(visitor: UserVisitor) : ResultWrapper<AccessCodeSession>
    suspend fun updateVisitorName(visitorId: Int, nickname: String) : ResultWrapper<String>
}
