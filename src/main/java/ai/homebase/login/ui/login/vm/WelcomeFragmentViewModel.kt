/*
 * Turns the welcome screen's single input into either a visitor sign-up by access code or an email
 * status lookup. onNextButtonSelected sends input that has no "@" and is exactly six characters
 * long to createVisitorByCode, and all other input to lookupEmail. Both paths set the loading flag
 * and echo the input in viewState before the remote call, then clear the flag after it. Email
 * results go out as WelcomeEvent through sendEvent, while access-code outcomes and every failure
 * go out on the separate sharedAccessEvents channel.
 */
package ai.homebase.login.ui.login.vm

import ai.homebase.auxiliary.domain.UserAuthenticationRepository
import ai.homebase.auxiliary.domain.enums.AccessCodeState
import ai.homebase.auxiliary.domain.model.UserVisitor
import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.auxiliary.services.ApplicationManager
import ai.homebase.auxiliary.ui.base.EventViewModel
import ai.homebase.auxiliary.util.UiText
import ai.homebase.login.domain.helper.LoginDataContainer
import ai.homebase.shared_access.R
import ai.homebase.shared_access.domain.SharedAccessRepository
import ai.homebase.shared_access.domain.model.SharedAccessState
import ai.homebase.shared_access.domain.uc.SignUpVisitorUc
import ai.homebase.shared_access.presentation.ui.vm.SharedAccessEntryEvent
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class WelcomeFragmentViewModel @Inject constructor(
    private val appManager: ApplicationManager,
    private val sharedAccessRepository: SharedAccessRepository,
    private val signUpVisitorUc: SignUpVisitorUc,
    private val userAuthenticationRepository: UserAuthenticationRepository,
) : EventViewModel<WelcomeEvent>() {

    /**
     * This is a shared instance from getInstance, and lookupEmail writes the email into it only on
     * success.
     */
    private val loginDataContainer = LoginDataContainer.getInstance()

    private val _viewState: MutableStateFlow<WelcomeViewState> = MutableStateFlow(WelcomeViewState())
    val viewState = _viewState.asStateFlow()

    /**
     * This is a rendezvous channel, so each send suspends its coroutine until something collects
     * sharedAccessEvents, and receiveAsFlow gives each event to just one collector.
     */
    private val _sharedAccessEvents = Channel<SharedAccessEntryEvent>()
    val sharedAccessEvents = _sharedAccessEvents.receiveAsFlow()


    fun onNextButtonSelected(emailOrCode: String) {
        viewModelScope.launch {
            if (!emailOrCode.contains("@") && verifyCodeLength(emailOrCode)) {
                createVisitorByCode(emailOrCode)
            } else {
                lookupEmail(emailOrCode)
            }
        }
    }

    /**
     * It is called only after setVisitor has stored the visitor, and it reports either the session
     * value or the failure on sharedAccessEvents.
     */
    private fun createAccessCodeSession(visitor: UserVisitor) {
        viewModelScope.launch {
            when (val result = sharedAccessRepository.createAccessCodeSession(visitor = visitor)) {
                is ResultWrapper.Success -> {
                    _sharedAccessEvents.send(SharedAccessEntryEvent.AccessCodeSessionCreated(result.value))
                }
                is ResultWrapper.Failure -> {
                    _sharedAccessEvents.send(SharedAccessEntryEvent.Error(result.message, result.httpCode))
                }
            }
        }
    }

    @VisibleForTesting
    internal fun createVisitorByCode(code: String) {
        viewModelScope.launch {
            // Direct callers skip the check in onNextButtonSelected, so a wrong length is reported
            // here as an error without any network call.
            if (!verifyCodeLength(code)) {
                _sharedAccessEvents.send(SharedAccessEntryEvent.Error(UiText.Resource(R.string.invalid_code_length)))
                return@launch
            }

            updateViewState(true, code)

            when (val result = signUpVisitorUc(code)) {
                is ResultWrapper.Success -> {
                    val visitor = result.value
                    updateViewState(false)
                    // Upcoming and Deactivated codes are only reported to the UI as an access
                    // state; no visitor is stored and no session is created.
                    when (visitor.accessCode.status) {
                        AccessCodeState.Upcoming ->
                            _sharedAccessEvents.send(
                                SharedAccessEntryEvent.AccessState(SharedAccessState(
                                    visitor = visitor,
                                    state = AccessCodeState.Upcoming
                                ))
                            )
                        AccessCodeState.Deactivated ->
                            _sharedAccessEvents.send(
                                SharedAccessEntryEvent.AccessState(SharedAccessState(
                                    visitor = visitor,
                                    state = AccessCodeState.Deactivated
                                ))
                            )
                        else -> {
                            // The visitor is stored before the session request is launched.
                            appManager.setVisitor(visitor)
                            createAccessCodeSession(visitor)
                        }
                    }
                }
                is ResultWrapper.Failure -> {
                    updateViewState(false)
                    _sharedAccessEvents.send(SharedAccessEntryEvent.Error(result.message, result.httpCode))
                }
            }
        }
    }

    @VisibleForTesting
    internal fun lookupEmail(email: String) {
        viewModelScope.launch {
            updateViewState(true, email)
            when (val result = userAuthenticationRepository.getEmailStatus(email)) {
                is ResultWrapper.Success -> {
                    updateViewState(false)
                    loginDataContainer.email = email
                    sendEvent(WelcomeEvent.EmailStatusEvent(email, result.value))
                }
                is ResultWrapper.Failure -> {
                    // A failed lookup clears the loading flag and reports the error. It stores
                    // no email.
                    updateViewState(false)
                    _sharedAccessEvents.send(SharedAccessEntryEvent.Error(result.message, result.httpCode))
                }
            }
        }
    }

    /**
     * The defaults keep the current values, so updateViewState(false) clears loading but keeps the
     * email. The emit runs in its own coroutine, so the state changes after the caller continues.
     */
    private fun updateViewState(
        isButtonNextLoading: Boolean = viewState.value.isButtonNextLoading,
        email: String = viewState.value.email
    ) {
        viewModelScope.launch {
            _viewState.emit(
                viewState.value.copy(
                    isButtonNextLoading = isButtonNextLoading,
                    email = email,
                )
            )
        }
    }

    @VisibleForTesting
    internal fun verifyCodeLength(code: String): Boolean {
        // Only the number of characters is checked; the characters themselves are not.
        return code.length == 6
    }
}
