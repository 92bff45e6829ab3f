/*
 * Starts email verification when created, using the email held in the shared LoginDataContainer
 * singleton. On success it stores the returned verification id and token in that container, then
 * collects the repository's verified-email flow. A verified response stores the password request
 * id and token there as well and emits EmailVerified. Resending reuses the stored id and token, so
 * it relies on initiation having succeeded first. Every result reaches the screen only as an event
 * sent through sendEvent.
 */
package ai.homebase.login.ui.register.vm

import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.auxiliary.ui.base.EventViewModel
import ai.homebase.login.domain.helper.LoginDataContainer
import ai.homebase.login.domain.repository.UserRegistrationRepository
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch

class EmailVerificationViewModel @Inject constructor(
    private val userRegistrationRepository: UserRegistrationRepository
) : EventViewModel<EmailVerificationEvent>() {

    private val loginDataContainer = LoginDataContainer.getInstance()

    /**
     * Runs once per view model instance, so each new instance starts a fresh verification request.
     */
    init {
        postEmail(loginDataContainer.email)
    }

    fun resendEmailVerification() {
        viewModelScope.launch{
            // Reads the id and token that postEmail stores; before that succeeds, they hold
            // whatever the container already had.
            val emailVerificationResponse = userRegistrationRepository.resendVerificationEmail(loginDataContainer.emailVerificationId, loginDataContainer.emailVerificationToken)

            when (emailVerificationResponse) {
                is ResultWrapper.Success -> {
                    sendEvent(EmailVerificationEvent.ResendEmailSuccess)
                }

                is ResultWrapper.Failure -> {
                    sendEvent(EmailVerificationEvent.ResendEmailFailure)
                }

            }
        }
    }

    private fun postEmail(
        email: String,
    ) {
        viewModelScope.launch{
            val emailVerificationInitResponse = userRegistrationRepository.initiateEmailVerification(email)

            when (emailVerificationInitResponse) {
                is ResultWrapper.Success -> {
                    // SET EMAIL VERIFY TOKEN AND ID IN LOGIN DATA CONTAINER
                    loginDataContainer.emailVerificationToken = emailVerificationInitResponse.value.emailVerifyToken
                    // Stored before the check starts because startEmailVerificationCheck reads
                    // both values from the container.
                    loginDataContainer.emailVerificationId = emailVerificationInitResponse.value.emailVerificationId
                    // BEGIN CHECK FOR VERIFIED EMAIL
                    startEmailVerificationCheck()
                }

                is ResultWrapper.Failure -> {
                    sendEvent(EmailVerificationEvent.EmailVerificationInitError)
                }
            }
        }
    }

    private fun startEmailVerificationCheck() {
        viewModelScope.launch{
            // Captured once, so EmailVerified carries the address the check started with even if
            // the container's email changes later.
            val emailCopy = loginDataContainer.email
            // Each Success emission overwrites the password request values and sends another
            // EmailVerified event.
            userRegistrationRepository.checkEmailVerified(emailCopy, loginDataContainer.emailVerificationId, loginDataContainer.emailVerificationToken).collect { response ->
                when (response) {
                    is ResultWrapper.Success -> {
                        // SET THE PASSWORD REQUEST ID AND TOKEN
                        loginDataContainer.passwordRequestId = response.value.passwordRequestId
                        loginDataContainer.passwordRequestToken = response.value.passwordRequestToken

                        // NOTIFY THAT THE EMAIL IS VERIFIED
                        sendEvent(EmailVerificationEvent.EmailVerified(emailCopy))
                    }
                    else -> {}
                }
            }
        }
    }

}
