/*
 * Validates a password pair, then registers it with the server using the email, verification id
 * and password request id and token left in LoginDataContainer by the verification step. Checks
 * run in order (empty, mismatch, then a pattern from a string resource), and the first failure
 * sends a DisplayError and stops. Around the network call, isContinueLoading in viewState is set
 * true and reset to false on both outcomes. On success the returned user becomes the default user
 * before SetPasswordSuccess is sent.
 */
package ai.homebase.login.ui.register.vm

import ai.homebase.auxiliary.extensions.b64EncodeToString
import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.auxiliary.services.ApplicationManager
import ai.homebase.auxiliary.services.MobileDeviceNameService
import ai.homebase.auxiliary.ui.base.EventViewModel
import ai.homebase.auxiliary.util.UiText
import ai.homebase.login.R
import ai.homebase.login.domain.helper.LoginDataContainer
import ai.homebase.login.domain.repository.UserRegistrationRepository
import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SetPasswordViewModel @Inject constructor(
    private val resources: Resources,
    private val userRegistrationRepository: UserRegistrationRepository,
    private val mobileDeviceNameService: MobileDeviceNameService,
    private val appManager: ApplicationManager
) : EventViewModel<SetPasswordEvent>() {

    private val loginDataContainer = LoginDataContainer.getInstance()

    /**
     * Only updateViewState writes this; observers see the read-only viewState.
     */
    private val _viewState = MutableStateFlow(SetPasswordViewState())
    val viewState: StateFlow<SetPasswordViewState> = _viewState.asStateFlow()

    fun setPassword(password: String, passwordConfirm: String) {
        viewModelScope.launch{
            // An empty field reports the empty error even when both fields are empty and therefore
            // equal.
            if (password.isEmpty() || passwordConfirm.isEmpty()) {
                sendEvent(
                    SetPasswordEvent.DisplayError(
                        UiText.Resource(R.string.login_error_password_empty)
                    )
                )
                return@launch
            }

            if (password != passwordConfirm) {
                sendEvent(
                    SetPasswordEvent.DisplayError(
                        UiText.Resource(R.string.login_error_password_match)
                    )
                )
                return@launch
            }

            // Read from resources on every call; matches requires the whole password to fit the
            // pattern, not just part of it.
            val passwordRegex = Regex(
                resources.getString(R.string.password_regex))

            if (!passwordRegex.matches(password)) {
                sendEvent(
                    SetPasswordEvent.DisplayError(
                        UiText.Resource(R.string.password_does_not_meet_criteria)
                    )
                )
                return@launch
            }

            // Set only after every local check passes, so validation errors never turn on the
            // loading flag.
            updateViewState(true)

            val email = loginDataContainer.email
            // Passwords are sent base64-encoded
            val encodedPassword = password.b64EncodeToString()
            val encodedPasswordConfirm = passwordConfirm.b64EncodeToString()
            // These values come from the container at call time, as stored by the email
            // verification screen.
            val emailVerificationId = loginDataContainer.emailVerificationId
            val passwordRequestId = loginDataContainer.passwordRequestId
            val passwordRequestToken = loginDataContainer.passwordRequestToken
            val deviceName = mobileDeviceNameService.getDeviceName()

            // tosAccepted is always sent as true; the confirmation is encoded and sent alongside
            // the password.
            val setPasswordResponse = userRegistrationRepository.setPassword(
                email,
                encodedPassword,
                encodedPasswordConfirm,
                tosAccepted = true,
                emailVerificationId,
                passwordRequestToken,
                passwordRequestId,
                deviceName
            )

            when (setPasswordResponse) {
                is ResultWrapper.Success -> {
                    // The new user is stored as the default (its session signs the next calls) before
                    // the success event, so anything reacting to it sees the new user.
                    appManager.setDefaultUser(setPasswordResponse.value)
                    updateViewState(false)
                    sendEvent(SetPasswordEvent.SetPasswordSuccess)
                }

                is ResultWrapper.Failure -> {
                    // Loading is cleared before the error event so the screen can accept another
                    // attempt.
                    updateViewState(false)
                    sendEvent(
                        SetPasswordEvent.DisplayError(
                            (UiText.Resource(R.string.something_went_wrong))
                        )
                    )
                }
            }
        }
    }

    /**
     * With no argument, the current flag is kept, so the state is re-emitted unchanged.
     */
    private fun updateViewState(
        isContinueLoading: Boolean = viewState.value.isContinueLoading
    ) {
        // Each call launches its own coroutine, so the update may not have happened when the call
        // returns.
        viewModelScope.launch {
            // copy keeps every other field of the current state and changes only the loading flag.
            _viewState.emit(
                viewState.value.copy(isContinueLoading = isContinueLoading)
            )
        }
    }
}
