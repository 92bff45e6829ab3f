/*
 * Contract for the sign-in flow: checking an email's status, logging in, confirming signup details
 * and refreshing a User.
 */
package ai.homebase.auxiliary.domain

import ai.homebase.auxiliary.domain.enums.ActorType
import ai.homebase.auxiliary.domain.enums.EmailStatus
import ai.homebase.auxiliary.domain.model.SessionData
import ai.homebase.auxiliary.domain.model.User
import ai.homebase.auxiliary.network.ResultWrapper

interface UserAuthenticationRepository {
    suspend fun getEmailStatus(email: String): ResultWrapper<EmailStatus>

    suspend fun login(email: String, password: String, actorType: ActorType, mobileIdentifier: String): ResultWrapper<User>
    suspend fun verifyUserSignupInfo(user: User, firstName: String, lastName: String, phoneNumber: String): ResultWrapper<User>

    /**
     * There are two refresh overloads: one starts from a whole User, the other from its id,
     * ActorType and SessionData.
     */
    suspend fun refresh(user: User): ResultWrapper<User>
    suspend fun refresh(userId: String, actorType: ActorType, sessionData: SessionData): ResultWrapper<User>
}
