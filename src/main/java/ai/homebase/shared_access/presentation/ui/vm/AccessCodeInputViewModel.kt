/*
 * Turns a typed visitor code into one-shot screen events. createVisitorByCode checks the code
 * length, signs the visitor up through the use case, and then either reports an upcoming or
 * deactivated code or stores the visitor and chains into createAccessCodeSession. Every outcome,
 * including errors, goes out through one channel that the screen collects as a flow.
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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class AccessCodeInputViewModel @Inject constructor(
    private val appManager: ApplicationManager,
    private val sharedAccessRepository: SharedAccessRepository,
    private val signUpVisitorUc: SignUpVisitorUc
) : BaseVM() {

    /**
     * A Channel created with no capacity argument is a rendezvous channel, so send suspends until
     * the collector takes the event, and receiveAsFlow hands each event to a single collector
     * rather than replaying it.
     */
    private val _events = Channel<SharedAccessEntryEvent>()
    val events: Flow<SharedAccessEntryEvent> = _events.receiveAsFlow()

    fun createVisitorByCode(code: String) {
        viewModelScope.launch {
            // The length check runs before any network work; for example, a code one character
            // shorter than CODE_LENGTH sends invalid_code_length and signUpVisitorUc is never
            // called.
            if (!verifyCodeLength(code)) {
                _events.send(SharedAccessEntryEvent.Error(UiText.Resource(R.string.invalid_code_length)))
                return@launch
            }
            when (val result = signUpVisitorUc(code)) {
                is ResultWrapper.Success -> {
                    val visitor = result.value
                    // Only Upcoming and Deactivated are reported back as AccessState events; every
                    // other status counts as usable and moves on to session creation.
                    val state = when (visitor.accessCode.status) {
                        AccessCodeState.Upcoming -> {
                            SharedAccessEntryEvent.AccessState(
                                SharedAccessState(
                                    visitor = visitor,
                                    state = AccessCodeState.Upcoming
                                )
                            )
                        }
                        AccessCodeState.Deactivated -> {
                            SharedAccessEntryEvent.AccessState(
                                SharedAccessState(
                                    visitor = visitor,
                                    state = AccessCodeState.Deactivated
                                )
                            )
                        }
                        else -> {
                            // The visitor is stored before the session request, and the early
                            // return skips the send below because createAccessCodeSession emits
                            // its own success or error event.
                            appManager.setVisitor(visitor)
                            createAccessCodeSession(visitor)
                            return@launch
                        }
                    }
                    _events.send(state)
                }
                is ResultWrapper.Failure -> _events.send(SharedAccessEntryEvent.Error(result.message, result.httpCode))
            }
        }
    }

    fun createAccessCodeSession(visitor: UserVisitor) {
        viewModelScope.launch {
            // On failure, only the message is forwarded here, not the HTTP code that the sign-up
            // failure path includes.
            when (val result = sharedAccessRepository.createAccessCodeSession(visitor)) {
                is ResultWrapper.Success -> _events.send(SharedAccessEntryEvent.AccessCodeSessionCreated(result.value))
                is ResultWrapper.Failure -> _events.send(SharedAccessEntryEvent.Error(result.message))
            }
        }
    }

    /**
     * The comparison is exact, so codes that are too short and codes that are too long both fail.
     */
    private fun verifyCodeLength(provideCode: String): Boolean {
        return provideCode.length == SharedAccessEntryViewModel.CODE_LENGTH
    }
}
