/*
 * Drives a lock list screen's header. A date seeds a header state and starts a once-per-second
 * loop that recomputes the header texts through the countdown service and publishes them on
 * accessListState. Once the date has passed, each tick asks the application manager to refresh the
 * user remotely, and a tenant with a lease id triggers the OnLeaseStarted event. refreshDevice
 * separately fetches a device on the IO dispatcher and hands the result back on the UI scope. The
 * isUserRefreshPolling flag, shared by the loop and the refresh callback, keeps at most one
 * refresh request pending.
 */
package ai.homebase.iot.presentation.device.vm

import ai.homebase.auxiliary.domain.enums.ActorType
import ai.homebase.auxiliary.domain.model.UserTenant
import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.auxiliary.services.ApplicationManager
import ai.homebase.auxiliary.ui.base.EventViewModel
import ai.homebase.auxiliary.util.UiText
import ai.homebase.essential.uiScope
import ai.homebase.iot.R
import ai.homebase.iot.domain.model.Device
import ai.homebase.iot.domain.repository.DeviceRepository
import ai.homebase.iot.presentation.services.LockListHeaderStateService

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class LockListViewModel @Inject constructor(
    private val countDownService: LockListHeaderStateService,
    private val deviceRepository: DeviceRepository,
    private val applicationManager: ApplicationManager
) : EventViewModel<LockListEvent>() {

    val device: MutableLiveData<Device> = MutableLiveData()

    /**
     * Starts as the plain Header state until setupAccessTimeLeft is given a non-null date.
     */
    private val _accessListState = MutableStateFlow<State>(State.Header)

    /**
     * True while a remote user refresh is pending or after a lease was found, and reset to false
     * when a refresh yields no lease so the next countdown tick asks again.
     */
    private var isUserRefreshPolling = false

    val accessListState: StateFlow<State>
        get() = _accessListState.asStateFlow()

    private fun updateState(state: State) {
        // Writes go through viewModelScope, which runs on the main dispatcher, so the IO countdown
        // loop never sets the value from its own coroutine.
        viewModelScope.launch {
            _accessListState.value = state
        }
    }

    fun setUpdatedDevice(device: Device) {
        this.device.value = device

    }

    /**
     * The callback receives null when any argument is null or the repository result is not
     * ResultWrapper.Success, and the fetched device otherwise; it is always invoked through
     * uiScope.
     */
    fun refreshDevice(deviceId: String?, userId: Int?, actorType: ActorType?, result: (Device?) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            if (deviceId == null || userId == null || actorType == null) {
                uiScope.launch {
                    result(null)
                }
                return@launch
            }

            val device = deviceRepository.getDeviceById(deviceId, userId, actorType);
            if (device is ResultWrapper.Success) {
                uiScope.launch {
                    result(device.value)
                }
            } else {
                uiScope.launch {
                    result(null)
                }
            }
        }
    }

    fun setupAccessTimeLeft(date: Date?) {
        date ?: return
        // The time-left description goes into status, and state keeps its default resource text.
        val status = countDownService.determineTimeLeftDescription(date)
        updateState(
            State.HeaderState(status = status)
        )
        startAccessCountDown(date)
    }

    private fun startAccessCountDown(date: Date) {
        viewModelScope.launch(Dispatchers.IO) {
            delay(1000)
            // The loop has no exit of its own and runs until viewModelScope is cancelled.
            while (true) {
                val state = countDownService.determineTimeLeftDescription(date)
                val status = countDownService.determineHeaderText(date)

                // The arguments are passed by position, so the header text lands in state and the
                // time-left description in status, matching the initial state from
                // setupAccessTimeLeft.
                updateState(State.HeaderState(status, state))

                // This runs on every tick after the date, and the polling flag turns repeat calls
                // into at most one pending refresh.
                if (Date().after(date)) {
                    startPollingUserRefresh()
                }

                delay(1000)
            }
        }
    }

    private fun startPollingUserRefresh() {
        if (isUserRefreshPolling) {
            return
        }
        isUserRefreshPolling = true
        applicationManager.refreshUserRemote { user ->
            if (user is UserTenant) {
                // The flag stays true here, so the event is sent once and no further refreshes
                // start.
                if (user.leaseId != null) {
                    sendEvent(LockListEvent.OnLeaseStarted)
                } else {
                    isUserRefreshPolling = false
                }
            } else {
                isUserRefreshPolling = false
            }
        }
    }

    sealed class State {
        object Header : State()
        data class HeaderState(var state: UiText = UiText.Resource(R.string.your_key_is_active), var status: UiText = UiText.Resource(R.string.view_information)): State()
    }
}
