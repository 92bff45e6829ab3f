/*
 * Implements user registration by wrapping single calls on two registration APIs in safeApiCall on
 * Dispatchers.IO and mapping each response into a domain ResultWrapper. signup and
 * initiateEmailVerification return verification info. resendVerificationEmail and
 * checkEmailVerified take a verification id and token. checkEmailVerified polls until it can
 * produce a password reset id and token, the same kind of values setPassword takes, and
 * setPassword returns the created User. The class keeps no state of its own beyond the injected
 * API clients.
 */
package ai.homebase.login.data.remote.repository

import ai.homebase.auxiliary.data.remote.response.toUser
import ai.homebase.auxiliary.domain.enums.ActorType
import ai.homebase.auxiliary.domain.model.User
import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.auxiliary.network.safeApiCall
import ai.homebase.login.data.remote.api.PostUserRegistrationApi
import ai.homebase.login.data.remote.api.UserRegistrationApi
import ai.homebase.login.data.remote.request.PostCreateUserRequest
import ai.homebase.login.data.remote.request.PostSignUpInfoRequest
import ai.homebase.login.data.remote.request.PostSignUpPartialUser
import ai.homebase.login.data.remote.request.PostSignUpPasswordRequest
import ai.homebase.login.data.remote.request.PostSignUpResendVerificationRequest
import ai.homebase.login.data.remote.response.toUserEmailVerificationInfo
import ai.homebase.login.domain.model.SetPasswordRequestInfo
import ai.homebase.login.domain.model.UserEmailVerificationInfo
import ai.homebase.login.domain.repository.UserRegistrationRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Every method hands back a ResultWrapper, including checkEmailVerified, whose flow emits one, so
 * callers branch on Success or Failure.
 */
class UserRegistrationRepositoryImpl
    @Inject
    constructor(
        private val userRegistrationApi: UserRegistrationApi,
        private val postUserRegistrationApi: PostUserRegistrationApi,
    ) : UserRegistrationRepository {
        override suspend fun signup(
            email: String,
            firstName: String,
            lastName: String,
            phone: String,
            birthdate: String?,
        ): ResultWrapper<UserEmailVerificationInfo> =
            safeApiCall(Dispatchers.IO) {
                // birthdate is the only optional field and is passed through even when null.
                val request = PostCreateUserRequest(email, firstName, lastName, phone, birthdate)
                val response = userRegistrationApi.postCreateUser(request)
                return@safeApiCall response.toUserEmailVerificationInfo()
            }

        override suspend fun initiateEmailVerification(email: String): ResultWrapper<UserEmailVerificationInfo> =
            safeApiCall(Dispatchers.IO) {
                // Only the email is sent here, unlike signup, which also carries names, phone and
                // birthdate.
                val request = PostSignUpPartialUser(email)
                val response = userRegistrationApi.postSignUpPartialUser(request)
                return@safeApiCall response.toUserEmailVerificationInfo()
            }

        override suspend fun resendVerificationEmail(
            verificationId: String,
            verificationToken: String,
        ): ResultWrapper<Unit> {
            val result =
                safeApiCall(Dispatchers.IO) {
                    val request = PostSignUpResendVerificationRequest(verificationToken)
                    // The lambda's result is whatever postSignUpResendVerification returns; it is
                    // reshaped into Unit below.
                    return@safeApiCall userRegistrationApi.postSignUpResendVerification(
                        verificationId,
                        request,
                    )
                }
            // Success is passed through getEmptyResult to fit the ResultWrapper<Unit> signature,
            // while a Failure is returned unchanged.
            return when (result) {
                is ResultWrapper.Success -> ResultWrapper.Failure.NetworkError.getEmptyResult(result.value)
                is ResultWrapper.Failure -> result
            }
        }

        // Cold flow: nothing is requested until collected, and each collection starts its own
        // polling loop. Every unverified or failed check is emitted and retried, so the flow only
        // completes after a success; a collector that never sees one must cancel it.
        override fun checkEmailVerified(
            email: String,
            verificationId: String,
            verificationToken: String,
        ): Flow<ResultWrapper<SetPasswordRequestInfo>> = flow {
            // The flow does not terminate until a success is returned.
            while (true) {
                val response =
                    safeApiCall(Dispatchers.IO) {
                        userRegistrationApi.getSignUpEmailVerified(verificationId, verificationToken, email)
                    }
                val result: ResultWrapper<SetPasswordRequestInfo> =
                    when (response) {
                        is ResultWrapper.Success -> {
                            val value = response.value
                            // All three conditions are required. A response with emailVerified
                            // true but a null reset token still counts as unverified and polling
                            // continues.
                            if (value.emailVerified &&
                                value.passwordResetId != null &&
                                value.passwordResetToken != null
                            ) {
                                ResultWrapper.Success(
                                    SetPasswordRequestInfo(
                                        value.passwordResetId,
                                        value.passwordResetToken,
                                    ),
                                )
                            } else {
                                // This failure is synthesized locally, so a transport error and a
                                // still-unverified email both reach the collector as Failure.
                                ResultWrapper.Failure.GenericError(Error("Email has not been verified"))
                            }
                        }
                        is ResultWrapper.Failure -> response
                    }
                emit(result)
                // The delay also runs after a success is emitted. For example, if polls one and
                // two fail and poll three succeeds, there are three emissions and three 1500 ms
                // waits, so completion comes about 4.5 s after collection begins.
                delay(1500L)
                if (result is ResultWrapper.Success) {
                    break // The flow terminates on the first success
                }
            }
        }

        override suspend fun setPassword(
            email: String,
            password: String,
            passwordConfirm: String,
            tosAccepted: Boolean,
            emailVerificationId: String,
            passwordRequestToken: String,
            passwordRequestId: String,
            mobileDeviceName: String,
        ): ResultWrapper<User> =
            safeApiCall(Dispatchers.IO) {
                // Arguments are positional, and the order here differs from the parameter list:
                // the token comes before the id, and emailVerificationId follows them. Swapping
                // any of these would send wrong values.
                val request =
                    PostSignUpPasswordRequest(
                        email,
                        password,
                        passwordConfirm,
                        tosAccepted,
                        passwordRequestToken,
                        passwordRequestId,
                        emailVerificationId,
                        ActorType.Resident.typeKey,
                        mobileDeviceName,
                    )
                return@safeApiCall userRegistrationApi.postSignUpPassword(request).toUser()
            }

        override suspend fun verifyUserInformation(
            userId: String,
            firstName: String,
            lastName: String,
            phone: String,
        ): ResultWrapper<Unit> =
            safeApiCall(Dispatchers.IO) {
                val request = PostSignUpInfoRequest(firstName, lastName, phone)
                // The lambda yields Unit, so only whether the call succeeded or failed reaches the
                // caller.
                postUserRegistrationApi.postSignUpInfo(userId, request)
            }
    }
