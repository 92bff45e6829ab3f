/*
 * Loads one device from the repository on the view model's coroutine scope and hands it to a
 * caller-supplied callback. The callback gets the fetched device on success and null on any other
 * result.
 */
package ai.homebase.iot.presentation.lock.fragment.splitscreen

import ai.homebase.auxiliary.domain.model.User
import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.auxiliary.network.api.DeviceService
import ai.homebase.auxiliary.ui.base.BaseVM
import ai.homebase.iot.domain.model.Device
import ai.homebase.iot.domain.repository.DeviceRepository
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch

class LockSyncOptionViewModel @Inject constructor(
    private val deviceRepository: DeviceRepository
) : BaseVM() {

    @Inject
    lateinit var deviceService: DeviceService

    fun fetchDevice(device: Device?, user: User?, result: (Device?) -> Unit) {
        viewModelScope.launch {
            // If either the device or the user is null, the coroutine ends without calling result,
            // so the caller receives no callback at all.
            if (device === null) {
                return@launch
            }
            if (user === null) {
                return@launch
            }

            // The lookup is keyed by the device id together with the user's actor id and actor
            // type.
            val deviceResponse =
                deviceRepository.getDeviceById(device.id, user.actorId, user.actorType)
            if (deviceResponse is ResultWrapper.Success) {
                // Every result that is not a ResultWrapper.Success is reported as null, so callers
                // cannot tell one failure kind from another.
                result(deviceResponse.value)
            } else {
                result(null)
            }
        }
    }
}
