/*
 * Revokes an activation through the integration repository and reports success or failure as an
 * event for the UI to collect. The event stays in a state flow until onEventHandled resets it to
 * null, so each result is handled once.
 */
package ai.homebase.resident.app.ui.integrations.walmart

import ai.homebase.auxiliary.domain.IntegrationRepository
import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.auxiliary.ui.base.BaseVM
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class WalmartIntegrationVM @Inject constructor(
    private val integrationRepository: IntegrationRepository
) : BaseVM() {


    /**
     * A state flow drops a value equal to the one it already holds, so without the null reset a
     * second identical result would never reach collectors.
     */
    private val _events: MutableStateFlow<WalmartIntegrationEvent?> = MutableStateFlow(null)
    val events: SharedFlow<WalmartIntegrationEvent?> = _events.asSharedFlow()

    fun revokeActivation(activationId: String) {
        viewModelScope.launch {
            when (integrationRepository.revokeUserActivation(activationId)) {
                is ResultWrapper.Success -> _events.emit(WalmartIntegrationEvent.RevokeSuccess)
                is ResultWrapper.Failure -> _events.emit(WalmartIntegrationEvent.RevokeFailure)
            }
        }
    }

    fun onEventHandled() {
        viewModelScope.launch {
            _events.emit(null)
        }
    }
}
