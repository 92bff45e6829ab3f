/*
 * Deletes the current user's account through the repository and gives the UI a pending flag and a
 * one-shot result event. deleteAccount sets the flag, waits for the repository result, then sends
 * a success or failure event and clears the flag. An event stays in the flow until the UI calls
 * onEventHandled, which sets it back to null.
 */
package ai.homebase.auxiliary.ui.account

import ai.homebase.auxiliary.domain.AccountRepository
import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.auxiliary.services.ApplicationManager
import ai.homebase.auxiliary.ui.base.BaseVM
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class DeleteAccountViewModel @Inject constructor(
    private val accountRepository: AccountRepository,
    private val applicationManager: ApplicationManager
) :
    BaseVM() {

    private val _viewState = MutableStateFlow(DeleteAccountViewState())
    val viewState: StateFlow<DeleteAccountViewState> = _viewState.asStateFlow()

    /**
     * A MutableStateFlow replays the latest event to any new collector until it is cleared, and it
     * drops an event equal to the current value, so the UI must clear each event before the same
     * one can arrive again.
     */
    private val _events = MutableStateFlow<DeleteAccountEvent?>(null)
    val events: SharedFlow<DeleteAccountEvent?> = _events.asSharedFlow()

    fun deleteAccount() {
        viewModelScope.launch {
            // With no current user the call does nothing and the pending flag stays unchanged.
            val user = applicationManager.user ?: return@launch

            updateState(true)
            when (accountRepository.deleteAccount(user.id)) {
                is ResultWrapper.Success -> {
                    sendEvent(DeleteAccountEvent.AccountDeleteSuccess)
                    updateState(false)
                }
                is ResultWrapper.Failure -> {
                    sendEvent(DeleteAccountEvent.AccountDeleteFailure)
                    updateState(false)
                }
            }
        }
    }

    fun updateState(isDeletePending: Boolean) {
        viewModelScope.launch {
            // Copies the current state and changes only the pending flag.
            val state = viewState.value.copy(isDeletePending = isDeletePending)
            _viewState.emit(state)
        }
    }

    fun onEventHandled() {
        viewModelScope.launch {
            _events.emit(null)
        }
    }

    private fun sendEvent(event: DeleteAccountEvent) {
        viewModelScope.launch {
            _events.emit(event)
        }
    }
}
