/*
 * Loads one device's log entries for the signed-in tenant and exposes a loading flag plus the logs
 * as a StateFlow. getLogs cancels any earlier request, reads the current user, sets loading with
 * an empty list, calls the repository, and then publishes the outcome. Each publish goes through
 * updateViewState, which copies the current state in a new coroutine. If the user is not a tenant,
 * no request is made and the state is left unchanged.
 */
package ai.homebase.iot.presentation.device.vm

import ai.homebase.auxiliary.domain.model.UserTenant
import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.auxiliary.services.ApplicationManager
import ai.homebase.auxiliary.ui.base.BaseVM
import ai.homebase.iot.domain.model.Device
import ai.homebase.iot.domain.model.DeviceLog
import ai.homebase.iot.domain.repository.DeviceRepository
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class DeviceLogViewModel @Inject constructor(
    private val applicationManager: ApplicationManager,
    private val deviceRepository: DeviceRepository
) : BaseVM() {

    private val _viewState = MutableStateFlow(DeviceLogViewState())
    val viewState: StateFlow<DeviceLogViewState> = _viewState.asStateFlow()

    /**
     * Holds the running request so a new getLogs call can cancel it first, and a slow response for
     * an earlier device cannot overwrite a newer one.
     */
    private var logsJob: Job? = null

    fun getLogs(device: Device) {
        logsJob?.cancel()
        logsJob = viewModelScope.launch {
            val user = applicationManager.user
            // Logs are only available to tenants
            val userTenant = user as? UserTenant ?: return@launch
            val leaseStartDate = userTenant.unit?.lease?.startDate

            // Clears any earlier logs while the new request runs.
            updateViewState(true, emptyList())
            when (val result =
                deviceRepository.getDeviceLogs(device.id, userTenant.actorId, userTenant.actorType, leaseStartDate)) {
                is ResultWrapper.Failure -> updateViewState(false, emptyList())
                is ResultWrapper.Success -> updateViewState(false, result.value.filterNotNull())
            }
        }
    }

    private fun updateViewState(isLoading: Boolean, deviceLogs: List<DeviceLog>) {
        // Launched in viewModelScope rather than inside logsJob, so an update that is already
        // launched still emits even if logsJob is cancelled afterwards.
        viewModelScope.launch {
            val state = viewState.value.copy(
                isLoading = isLoading,
                deviceLogs = deviceLogs
            )
            _viewState.emit(state)
        }
    }
}
