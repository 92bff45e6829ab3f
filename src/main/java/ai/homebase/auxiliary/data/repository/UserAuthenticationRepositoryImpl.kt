/*
 * Forwards each authentication operation to one of two remote APIs and maps the reply into domain
 * types. Login and the email check use the pre-authentication API; refresh and sign-up info use
 * the authenticated API keyed by user id. Each call runs in safeApiCall on the IO dispatcher,
 * which returns a ResultWrapper.
 */
package ai.homebase.auxiliary.data.repository

import ai.homebase.auxiliary.data.remote.api.UserAuthenticationApi
import ai.homebase.auxiliary.data.remote.api.UserPreAuthenticationApi
import ai.homebase.auxiliary.data.remote.request.GetUserRequest
import ai.homebase.auxiliary.data.remote.request.PostUserAuthenticationRequest
import ai.homebase.auxiliary.data.remote.request.SignUpInfoRequest
import ai.homebase.auxiliary.data.remote.response.toUser
import ai.homebase.auxiliary.domain.UserAuthenticationRepository
import ai.homebase.auxiliary.domain.enums.ActorType
import ai.homebase.auxiliary.domain.enums.EmailStatus
import ai.homebase.auxiliary.domain.model.SessionData
import ai.homebase.auxiliary.domain.model.User
import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.auxiliary.network.safeApiCall
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class UserAuthenticationRepositoryImpl @Inject constructor(
    private val preUserAuthenticationApi: UserPreAuthenticationApi,
    private val userAuthenticationApi: UserAuthenticationApi
) : UserAuthenticationRepository {

    override suspend fun login(
        email: String,
        password: String,
        actorType: ActorType,
        mobileIdentifier: String
    ): ResultWrapper<User> = safeApiCall(Dispatchers.IO) {
        // actorType goes over as its typeKey; the reply is mapped by toUser() with no session
        // argument, unlike the other calls here.
        preUserAuthenticationApi
            .postUserAuthenticate(
                PostUserAuthenticationRequest(
                    email,
                    password,
                    actorType.typeKey,
                    mobileIdentifier
                )
            )
            .toUser()
    }

    @Suppress("DEPRECATION")
    @Deprecated(message = "")
    override suspend fun refresh(
        userId: String,
        actorType: ActorType,
        sessionData: SessionData
    ): ResultWrapper<User> = safeApiCall(Dispatchers.IO) {
        // Like the User-based refresh, but with id, actor type and session passed separately; the
        // given sessionData is attached to the result.
        userAuthenticationApi
            .getUser(
                userId,
                GetUserRequest(actorType.typeKey)
            )
            .toUser(sessionData)
    }

    override suspend fun refresh(
        user: User
    ): ResultWrapper<User> = safeApiCall(Dispatchers.IO) {
        // The refreshed user keeps the sessionData of the user passed in.
        userAuthenticationApi
            .getUser(
                user.id,
                GetUserRequest(user.actorType.typeKey)
            )
            .toUser(user.sessionData)
    }

    override suspend fun getEmailStatus(
        email: String
    ): ResultWrapper<EmailStatus> = safeApiCall(Dispatchers.IO) {
        // Only the response's HTTP status code is read; fromHttpCode maps that number to an
        // EmailStatus.
        EmailStatus.fromHttpCode(preUserAuthenticationApi.getEmailStatus(email).code())
    }

    override suspend fun verifyUserSignupInfo(
        user: User,
        firstName: String,
        lastName: String,
        phoneNumber: String
    ): ResultWrapper<User> = safeApiCall(Dispatchers.IO) {
        // Posts sign-up details under the user's id; the returned user keeps the caller's
        // sessionData.
        userAuthenticationApi
            .postSignUpInfo(
                user.id,
                SignUpInfoRequest(
                    firstName,
                    lastName,
                    phoneNumber
                )
            )
            .toUser(user.sessionData)
    }

}
