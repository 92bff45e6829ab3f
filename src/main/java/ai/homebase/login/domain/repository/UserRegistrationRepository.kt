/*
 * Declares the registration and email-verification operations used by the login flow, each
 * reporting its outcome through ResultWrapper rather than by a plain return value. Signup and
 * initiateEmailVerification yield UserEmailVerificationInfo, checkEmailVerified takes a
 * verification id and token and yields SetPasswordRequestInfo, and setPassword takes
 * email-verification and password-request identifiers and returns the User.
 */
package ai.homebase.login.domain.repository

import ai.homebase.auxiliary.domain.model.User
import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.login.domain.model.SetPasswordRequestInfo
import ai.homebase.login.domain.model.UserEmailVerificationInfo
import kotlinx.coroutines.flow.Flow

interface UserRegistrationRepository {

    /**
     * Unlike the other operations this returns a Flow, so callers collect it rather than awaiting
     * a single result.
     */
    fun checkEmailVerified(
        email: String,
        verificationId: String,
        verificationToken: String
    ): Flow<ResultWrapper<SetPasswordRequestInfo>>

    suspend fun initiateEmailVerification(email: String): ResultWrapper<UserEmailVerificationInfo>
    suspend fun resendVerificationEmail(
        verificationId: String,
        verificationToken: String
    ): ResultWrapper<Unit>

    suspend fun setPassword(
        email: String,
        password: String,
        passwordConfirm: String,
        tosAccepted: Boolean,
        emailVerificationId: String,
        passwordRequestToken: String,
        passwordRequestId: String,
        mobileDeviceName: String
    ): ResultWrapper<User>

    suspend fun signup(
        email: String,
        firstName: String,
        lastName: String,
        phone: String,
        birthdate: String?
    ): ResultWrapper<UserEmailVerificationInfo>

    suspend fun verifyUserInformation(
        userId: String,
        firstName: String,
        lastName: String,
        phone: String
    ): ResultWrapper<Unit>
}
