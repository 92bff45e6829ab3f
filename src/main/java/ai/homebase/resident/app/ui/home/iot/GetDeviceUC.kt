/*
 * Looks up a device as the Resident actor inside ioScope and hands the outcome to a callback
 * launched on uiScope.
 */
package ai.homebase.resident.app.ui.home.iot

import ai.homebase.auxiliary.domain.enums.ActorType
import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.essential.ioScope
import ai.homebase.essential.uiScope
import ai.homebase.iot.domain.model.Device
import ai.homebase.iot.domain.repository.DeviceRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

class GetDeviceUC @Inject constructor(
        private val deviceRepository: DeviceRepository
) {
    fun getDeviceById(deviceId: String?, tenantId: Int?, result: (Device?) -> Unit) {
        ioScope.launch {
            // A null id or tenant ends the coroutine before the lookup, so the callback is never
            // invoked and callers must not wait for it.
            if (deviceId == null) return@launch
            if (tenantId == null) return@launch
            when (val state = deviceRepository.getDeviceById(deviceId, tenantId, ActorType.Resident)) {
                is ResultWrapper.Success -> {
                    uiScope.launch {
                        result(state.value)
                    }
                }
                else -> {
                    // Any non-success result is reported as null, so the failure reason is not
                    // passed on.
                    uiScope.launch {
                        result(null)
                    }
                }
            }
        }
    }
}
