/*
 * Checks a visitor's access code and reports the outcome to the screen as one-off events.
 * createVisitorByCode rejects codes of the wrong length, signs the visitor up through the use
 * case, then reports an Upcoming or Deactivated code, or stores the visitor and chains into
 * createAccessCodeSession, which asks the repository for a session. Every outcome travels through
 * one channel.
 */
package ai.homebase.shared_access.presentation.ui.vm

import ai.homebase.auxiliary.domain.enums.AccessCodeState
import ai.homebase.auxiliary.domain.model.UserVisitor
import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.auxiliary.services.ApplicationManager
import ai.homebase.auxiliary.ui.base.BaseVM
import ai.homebase.auxiliary.util.UiText
import ai.homebase.shared_access.R
import ai.homebase.shared_access.domain.SharedAccessRepository
import ai.homebase.shared_access.domain.model.SharedAccessState
import ai.homebase.shared_access.domain.uc.SignUpVisitorUc

import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class SharedAccessEntryViewModel @Inject constructor(
    private val appManager: ApplicationManager,
    private val sharedAccessRepository: SharedAccessRepository,
    private val signUpVisitorUc: SignUpVisitorUc
) : BaseVM() {
    /**
     * Rendezvous channel: each send suspends its coroutine until the screen collects the event,
     * and receiveAsFlow hands each event to only one collector.
     */
    private val _events = Channel<SharedAccessEntryEvent>()
    val events = _events.receiveAsFlow()

    fun createVisitorByCode(code: String) {
        viewModelScope.launch {
            // For example "12345" has length 5, not CODE_LENGTH, so no sign-up request is made.
            if (!verifyCodeLength(code)) {
                _events.send(
                    SharedAccessEntryEvent.Error(
                        UiText.Resource(R.string.invalid_code_length)
                    )
                )
                return@launch
            }
            when (val result = signUpVisitorUc(code)) {
                is ResultWrapper.Success -> {
                    // Upcoming and Deactivated codes stop here with a state event; no visitor is
                    // stored and no session is created.
                    when (result.value.accessCode.status) {
                        AccessCodeState.Upcoming -> {
                            _events.send(
                                SharedAccessEntryEvent.AccessState(
                                    SharedAccessState(
                                        result.value,
                                        AccessCodeState.Upcoming
                                    )
                                )
                            )
                        }
                        AccessCodeState.Deactivated -> {
                            _events.send(
                                SharedAccessEntryEvent.AccessState(
                                    SharedAccessState(
                                        result.value,
                                        AccessCodeState.Deactivated
                                    )
                                )
                            )
                        }
                        else -> {
                            // Any other status stores the visitor before the session request, so
                            // the visitor stays set even if that request fails.
                            appManager.setVisitor(result.value)
                            createAccessCodeSession(result.value)
                        }
                    }
                }
                is ResultWrapper.Failure -> {
                    // Sign-up failures keep their HTTP code for the screen.
                    _events.send(SharedAccessEntryEvent.Error(result.message, result.httpCode))
                }
            }
        }
    }

    fun createAccessCodeSession(visitor: UserVisitor) {
        viewModelScope.launch {
            // Runs in its own coroutine, so the coroutine in createVisitorByCode finishes without
            // waiting for the session.
            when (val result = sharedAccessRepository.createAccessCodeSession(visitor)) {
                is ResultWrapper.Success -> {
                    _events.send(SharedAccessEntryEvent.AccessCodeSessionCreated(result.value))
                }
                is ResultWrapper.Failure -> {
                    // Unlike sign-up failures, the HTTP code is dropped here, so the event carries
                    // the default 0.
                    _events.send(SharedAccessEntryEvent.Error(result.message))
                }
            }
        }
    }

    fun verifyCodeLength(code: String): Boolean {
        return code.length == CODE_LENGTH
    }

    companion object {
        const val ACCESS_CODE_NOT_FOUND = 400
        const val CODE_LENGTH = 6
    }
}
