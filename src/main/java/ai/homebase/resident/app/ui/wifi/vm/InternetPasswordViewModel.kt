/*
 * Runs the Wi-Fi password change for a tenant. changePassword sends the tenant's lease and actor
 * ids with the new password to the repository, sets the loading flag in viewState on the way in
 * and clears it on success or failure, and then posts a one-off event for the outcome. Events are
 * held in a state flow, so the screen must call onEventHandled after acting on one, which resets
 * it to null.
 */
package ai.homebase.resident.app.ui.wifi.vm

import ai.homebase.auxiliary.domain.model.UserTenant
import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.auxiliary.ui.base.BaseVM
import ai.homebase.resident.app.domain.InternetRepository
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class InternetPasswordViewModel @Inject constructor(
    private val internetRepository: InternetRepository,
) : BaseVM() {

    private val _viewState = MutableStateFlow(InternetPasswordViewState())
    val viewState: StateFlow<InternetPasswordViewState> = _viewState.asStateFlow()

    /**
     * Being a state flow, this keeps the latest event for new collectors and drops an emit equal
     * to the current value, so a second UpdateFailure is only delivered after a reset to null.
     */
    private val _events = MutableStateFlow<InternetPasswordEvent?>(null)
    val events: SharedFlow<InternetPasswordEvent?> = (_events as MutableSharedFlow<InternetPasswordEvent?>).asSharedFlow()


    fun onEventHandled() = sendEvent(null)

    fun changePassword(tenant: UserTenant, password: String) {
        viewModelScope.launch {
            // Without a lease id nothing is sent and the loading flag is never set.
            val leaseId = tenant.leaseId ?: return@launch
            updateViewState(isLoading = true)
            when (val result =
                internetRepository.updateWifiPassword(leaseId, tenant.actorId, password)) {
                is ResultWrapper.Success -> {
                    updateViewState(isLoading = false)
                    sendEvent(InternetPasswordEvent.UpdateSuccess)
                }
                is ResultWrapper.Failure -> {
                    updateViewState(isLoading = false)
                    // 422 means the password did not meet the requirements
                    if (result.httpCode == 422) {
                        sendEvent(InternetPasswordEvent.PasswordRequirementFailure)
                    } else {
                        sendEvent(InternetPasswordEvent.UpdateFailure)
                    }
                }
                else -> {}
            }
        }
    }

    private fun updateViewState(isLoading: Boolean) {
        viewModelScope.launch {
            // Copies the current state so any field other than isLoading keeps its value.
            viewState.value.copy(isLoading = isLoading).also { _viewState.emit(it) }
        }
    }

    private fun sendEvent(event: InternetPasswordEvent?) {
        viewModelScope.launch { _events.emit(event) }
    }

}
