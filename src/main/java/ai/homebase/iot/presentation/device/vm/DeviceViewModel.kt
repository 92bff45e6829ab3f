/*
 * Holds the device shown on screen in LiveData and refetches a device by id through the
 * repository. refreshDevice runs the fetch on the IO dispatcher and always hands its answer to the
 * callback through uiScope. The callback gets null when any argument is missing or the repository
 * returns anything but Success. refreshDevice does not touch the device LiveData, so callers must
 * pass the result to setUpdatedDevice themselves. State models the header: Header is a plain
 * marker, and HeaderState carries two mutable texts with resource-string defaults.
 */
package ai.homebase.iot.presentation.device.vm

import ai.homebase.auxiliary.domain.enums.ActorType
import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.auxiliary.ui.base.BaseVM
import ai.homebase.auxiliary.util.UiText
import ai.homebase.essential.uiScope
import ai.homebase.iot.R
import ai.homebase.iot.domain.model.Device
import ai.homebase.iot.domain.repository.DeviceRepository
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeviceViewModel @Inject constructor(private val deviceRepository: DeviceRepository) : BaseVM() {

    sealed class State {
        object Header : State()
        data class HeaderState(
            var state: UiText = UiText.Resource(R.string.your_key_is_active),
            var status: UiText = UiText.Resource(R.string.view_information)
        ) :
            State()
    }

    val device = MutableLiveData<Device>()

    fun setUpdatedDevice(device: Device) {
        // Uses setValue, so this must be called on the main thread.
        this.device.value = device
    }

    fun refreshDevice(
        deviceId: String?,
        userId: Int?,
        actorType: ActorType?,
        result: (Device?) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // A missing argument is reported on the UI scope too.
            if (deviceId == null || userId == null || actorType == null) uiScope.launch { result(null) }
            // The fetched device is delivered on the UI scope
            else when (val res = deviceRepository.getDeviceById(deviceId, userId, actorType)) {
                is ResultWrapper.Success -> uiScope.launch { result(res.value) }
                else -> uiScope.launch { result(null) }
            }
        }
    }
}
