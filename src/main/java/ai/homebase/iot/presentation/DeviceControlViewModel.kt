/*
 * Holds the device list and control-screen state for the device control UI, loading cached devices
 * on creation and then replacing them with remote results. Every list change goes through
 * updateState, which republishes the list in deviceListState and recomputes the loading flag and
 * the per-type presence flags in controlState. Remote loading has two stages: unqualified devices
 * are fetched, cached and shown first, then the qualified list replaces them, and any failure
 * falls back to the list passed in as cache. One-off UI signals travel through events and
 * deviceUpdated, and both are reset to null after use. Members of ITelmetiaBackgroundSyncService
 * are forwarded to a TelmetiaBackgroundSyncService instance created with this view model.
 */
package ai.homebase.iot.presentation

import ai.homebase.telmetia.domain.bluetooth.enums.TelmetiaSequence
import ai.homebase.auxiliary.domain.model.User
import ai.homebase.auxiliary.extensions.replace
import ai.homebase.auxiliary.model.DeviceType
import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.auxiliary.services.ApplicationManager
import ai.homebase.auxiliary.ui.base.BaseVM
import ai.homebase.essential.ioScope
import ai.homebase.iot.domain.model.Device
import ai.homebase.iot.domain.model.Lock
import ai.homebase.iot.domain.uc.GetCachedDevicesUc
import ai.homebase.iot.domain.uc.GetQualifiedDevicesUc
import ai.homebase.iot.domain.uc.GetUnqualifiedDevicesUc
import ai.homebase.iot.domain.uc.UpdateCachedDevicesUc
import android.content.Context
import androidx.lifecycle.viewModelScope
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

class DeviceControlViewModel @Inject constructor(
    private val appManager: ApplicationManager,
    private val getCachedDevicesUc: GetCachedDevicesUc,
    private val getUnqualifiedDevicesUc: GetUnqualifiedDevicesUc,
    private val getQualifiedDevicesUc: GetQualifiedDevicesUc,
    private val updateCachedDevicesUc: UpdateCachedDevicesUc,
) : BaseVM(), ITelmetiaBackgroundSyncService by TelmetiaBackgroundSyncService() {
    /**
     * Holds the current device list; devices, getDevice and getDevices all read its current value
     * synchronously.
     */
    private val _deviceListState = MutableStateFlow(DeviceListWrapper())
    val deviceListState: StateFlow<DeviceListWrapper> = _deviceListState.asStateFlow()
    val devices: List<Device> get() = _deviceListState.value.devices
    private val _tabPosition = MutableStateFlow(0)
    val tabPosition: Int
        get() = _tabPosition.value

    private val _controlState = MutableStateFlow(ControlFragmentViewState())
    val controlState: StateFlow<ControlFragmentViewState> = _controlState.asStateFlow()

    /**
     * Holds the last edited device for about 500 ms before being reset to null, so null means
     * there is no pending update.
     */
    private val _deviceUpdated = MutableStateFlow<Device?>(null)
    /**
     * The upstream runs only while something collects it, and conflate keeps just the newest value
     * for a slow collector.
     */
    val deviceUpdated: SharedFlow<Device?> =
        _deviceUpdated.asSharedFlow().conflate().shareIn(viewModelScope, SharingStarted.WhileSubscribed())

    /**
     * Events are kept as state and cleared by onEventHandled, because a StateFlow replays its
     * current value and a new collector would otherwise get the last event again.
     */
    private val _events = MutableStateFlow<DeviceControlEvent?>(null)
    val events: SharedFlow<DeviceControlEvent?> = _events.asSharedFlow()

    init {
        fetchCachedDevices()
    }

    fun setTabLayoutPosition(position: Int) {
        viewModelScope.launch {
            _tabPosition.emit(position)
        }
    }

    fun fetchRemoteDevices() {
        viewModelScope.launch {
            val user = appManager.user
            if (user == null) {
                // Without a signed-in user no remote call is made; only the loading flag is
                // cleared and the list is left as it is.
                _controlState.emit(controlState.value.copy(isLoading = false))
                return@launch
            }
            // Turns the spinner on while the current list stays visible during the refresh.
            updateState(true, devices)
            fetchRemoteDevices(user, devices)
        }
    }

    fun getDevice(deviceId: String) = devices.firstOrNull { it.id == deviceId }

    fun updateDevice(device: Device) {
        viewModelScope.launch {
            // A device whose id is not already in the list is ignored rather than added.
            val targetDevice = _deviceListState.value.devices.firstOrNull { it.id == device.id } ?: return@launch

            val updatedList = _deviceListState.value.devices.replace(targetDevice, device)
            updateDeviceListState(updatedList)

            // Notify observers of device update
            _deviceUpdated.emit(device)
            // Clear the update again after a short delay
            ioScope.launch {
                // The edited device is visible to collectors only during this window, after which
                // deviceUpdated reads null again.
                delay(500)
                _deviceUpdated.emit(null)
            }
        }
    }

    fun onEventHandled() {
        sendEvent(null)
    }

    fun onDeviceOrderUpdated(deviceType: DeviceType) {
        // Only Light and Lock have order events, and any other type is ignored.
        when (deviceType) {
            DeviceType.Light -> sendEvent(DeviceControlEvent.LightOrderUpdated)
            DeviceType.Lock -> sendEvent(DeviceControlEvent.LockOrderUpdated)
            else -> {}
        }
    }

    fun getDevices(deviceType: DeviceType) = devices.filter { it.deviceType == deviceType }

    private fun updateDeviceListState(deviceList: List<Device>) {
        viewModelScope.launch {
            // A fresh UUID makes each new wrapper unequal to the previous one, so the StateFlow
            // does not drop it as a duplicate even when the list is unchanged.
            _deviceListState.emit(_deviceListState.value.copy(UUID.randomUUID(), deviceList))
        }
    }

    private fun fetchCachedDevices() {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = getCachedDevicesUc()) {
                is ResultWrapper.Success -> {
                    val data = result.value
                    // Loading stays on only when the cache is empty, so cached devices show at
                    // once without a spinner while the remote fetch runs.
                    updateState(data.isEmpty(), data)
                    val user = appManager.user
                    if (user == null) {
                        // With no user, the cached list is final, so loading is turned off even
                        // when that list is empty.
                        updateState(false, data)
                    } else {
                        fetchRemoteDevices(user, data)
                    }
                }
                is ResultWrapper.Failure -> updateState(false, emptyList())
            }
        }
    }

    private suspend fun fetchRemoteDevices(user: User, cache: List<Device>) {
        when (val unqualified = getUnqualifiedDevicesUc(user)) {
            is ResultWrapper.Success -> {
                val devices = unqualified.value
                // Only the unqualified list is written to the cache; the qualified list that
                // follows is shown but not cached.
                updateCachedDevicesUc(devices)
                // For example, 3 unqualified devices are shown with loading off, and if the
                // qualified call then fails, the screen reverts to the cache list rather than
                // keeping these 3.
                updateState(devices.isEmpty(), devices)
                when (val qualified = getQualifiedDevicesUc(user)) {
                    is ResultWrapper.Success -> updateState(false, qualified.value)
                    is ResultWrapper.Failure -> updateState(false, cache)
                }
            }
            is ResultWrapper.Failure -> updateState(false, cache)
        }
    }

    /**
     * The update runs on viewModelScope, so callers on Dispatchers.IO can publish state without
     * switching context themselves; deviceListState and controlState are both set from the same
     * list.
     */
    private fun updateState(isLoading: Boolean, deviceList: List<Device>) {
        viewModelScope.launch {
            updateDeviceListState(deviceList)
            _controlState.emit(
                controlState.value.copy(
                    isLoading = isLoading,
                    hasLocks = deviceList.any { it.deviceType == DeviceType.Lock },
                    hasLights = deviceList.any { it.deviceType == DeviceType.Light },
                    hasClimates = deviceList.any { it.deviceType == DeviceType.Thermostat },
                    hasAppliances = deviceList.any { DeviceType.isAppliance(it.deviceType.deviceTypeId) },
                    devices = deviceList
                )
            )
        }
    }

    private fun sendEvent(event: DeviceControlEvent?) {
        viewModelScope.launch {
            _events.emit(event)
        }
    }
}
