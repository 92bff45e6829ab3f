/*
 * Drives a stepwise rename flow in which room name, room number, device name and device number are
 * entered in turn. Each setter writes its field and advances selectionState one step. Screen state
 * and outcomes reach the UI through two StateFlows, viewState and events. revertState walks the
 * steps backwards and clears the field belonging to the step it returns to. save sends the
 * assembled fullName through UpdateDeviceNameUc and reports the result as an event; only
 * setDeviceNumber turns on the action button.
 */
package ai.homebase.iot.presentation.light.rename

import ai.homebase.auxiliary.domain.model.User
import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.auxiliary.ui.base.BaseVM
import ai.homebase.essential.ioScope
import ai.homebase.essential.util.Logger
import ai.homebase.iot.domain.model.Device
import ai.homebase.iot.domain.uc.UpdateDeviceNameUc
import ai.homebase.iot.presentation.enums.DeviceRenameSelectState
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class DeviceRenameViewModel @Inject constructor(
    private val updateDeviceNameUc: UpdateDeviceNameUc
) : BaseVM() {

    /**
     * Each update copies the current value, so fields from earlier steps carry forward into later
     * states.
     */
    private val _viewState = MutableStateFlow(DeviceRenameViewState())
    val viewState: StateFlow<DeviceRenameViewState> = _viewState.asStateFlow()

    /**
     * Holds the latest outcome rather than a queue: as a StateFlow it replays that value to new
     * collectors and drops an emission equal to the current one.
     */
    private val _events = MutableStateFlow<DeviceRenameEvents>(DeviceRenameEvents.Idle)
    val events: StateFlow<DeviceRenameEvents> = _events.asStateFlow()


    /**
     * Stores the room name and advances to the room number step, keeping the action button hidden
     * until the final step.
     */
    fun setRoomName(value: String) {
        viewModelScope.launch {
            // A lone "-" stands for an empty value
            val state = _viewState.value.copy(
                selectionState = DeviceRenameSelectState.RoomNumber,
                roomName = if (value == "-") "" else value,
                showActionButton = false
            )
            _viewState.emit(state)
        }
    }

    /**
     * Same pattern one step later: stores the room number and advances to DeviceName.
     */
    fun setRoomNumber(value: String) {
        viewModelScope.launch {
            val state = _viewState.value.copy(
                selectionState = DeviceRenameSelectState.DeviceName,
                roomNumber = if (value == "-") "" else value,
                showActionButton = false
            )
            _viewState.emit(state)
        }
    }

    /**
     * Stores the device name and advances to the device number step.
     */
    fun setDeviceName(value: String) {
        viewModelScope.launch {
            val state = _viewState.value.copy(
                selectionState = DeviceRenameSelectState.DeviceNumber,
                deviceName = if (value == "-") "" else value,
                showActionButton = false
            )
            _viewState.emit(state)
        }
    }

    /**
     * Unlike the other setters, this stays on DeviceNumber as the final step and shows the action button.
     */
    fun setDeviceNumber(value: String) {
        viewModelScope.launch {
            val state = _viewState.value.copy(
                selectionState = DeviceRenameSelectState.DeviceNumber,
                deviceNumber = if (value == "-") "" else value,
                showActionButton = true
            )
            _viewState.emit(state)
        }
    }

    fun save(device: Device, user: User) {
        viewModelScope.launch {
            // Loading is switched on before the use case is called.
            _viewState.emit(_viewState.value.copy(actionButtonLoading = true))

            Logger.error("Saving name => ${_viewState.value.fullName}")
            ioScope.launch {
                // fullName is read again inside the I/O coroutine, so it reflects the state
                // current when this block runs.
                val name = _viewState.value.fullName

                // The device id comes from the passed device, and the actor id and type come from
                // the user; the result is then matched by its type.
                when (val res = updateDeviceNameUc.invoke(
                    deviceId = device.id,
                    deviceName = name,
                    actorId = user.actorId,
                    actorType = user.actorType
                )) {
                    is ResultWrapper.Success -> {
                        // The device object is changed only after Success. Any other result
                        // besides Failure emits no event, and actionButtonLoading is not reset here.
                        device.name = name
                        _events.emit(DeviceRenameEvents.RenameSuccess(device))
                    }

                    is ResultWrapper.Failure -> {
                        _events.emit(DeviceRenameEvents.RenameFailure)
                    }

                    else -> {}
                }
            }
        }

    }


    /**
     * Steps back one stage. From the first stage there is nothing to return to, so it emits
     * Dismiss and leaves viewState unchanged.
     */
    fun revertState() {
        viewModelScope.launch {
            when (_viewState.value.selectionState) {
                DeviceRenameSelectState.RoomName -> {
                    _events.emit(DeviceRenameEvents.Dismiss)
                }

                // Returning to RoomName clears the room name, so the first step starts empty
                // again.
                DeviceRenameSelectState.RoomNumber -> {
                    val newState = _viewState.value.copy(
                        selectionState = DeviceRenameSelectState.RoomName,
                        roomName = ""
                    )

                    _viewState.emit(newState)
                }

                // Returning to RoomNumber clears the room number but keeps the room name.
                DeviceRenameSelectState.DeviceName -> {
                    val newState = _viewState.value.copy(
                        selectionState = DeviceRenameSelectState.RoomNumber,
                        roomNumber = ""
                    )

                    _viewState.emit(newState)
                }

                // Leaving the last step clears deviceNumber as well as deviceName and drops the
                // action button shown by setDeviceNumber.
                DeviceRenameSelectState.DeviceNumber -> {
                    val newState = _viewState.value.copy(
                        selectionState = DeviceRenameSelectState.DeviceName,
                        deviceName = "",
                        deviceNumber = "",
                        showActionButton = false
                    )

                    _viewState.emit(newState)
                }
            }
        }
    }

}
