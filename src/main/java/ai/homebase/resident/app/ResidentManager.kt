/*
 * Keeps an in-memory list of IoT devices that is loaded once from the device cache when the
 * manager is built. Device updates change this list and write to the cache. Building lookups go
 * through the user role service.
 */
package ai.homebase.resident.app

import ai.homebase.auxiliary.domain.model.Building
import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.auxiliary.services.UserRoleService
import ai.homebase.essential.ioScope
import ai.homebase.iot.domain.model.Device
import ai.homebase.iot.domain.uc.DeleteAllCachedDevicesUc
import ai.homebase.iot.domain.uc.GetCachedDevicesUc
import ai.homebase.iot.domain.uc.UpdateCachedDevicesUc
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ResidentManager @Inject constructor(
    private val userRoleService: UserRoleService,
    private val deleteAllCachedDevicesUc: DeleteAllCachedDevicesUc,
    private val updateCachedDevicesUc: UpdateCachedDevicesUc,
    private val getCachedDevicesUc: GetCachedDevicesUc
) {
    /**
     * Volatile so that readers on any thread see the latest list; each write replaces the whole
     * list.
     */
    @Volatile
    private var devices = emptyList<Device>()
    private val devicesMutex = Mutex()
    private val loadJob: Job

    init {
        // Any result other than Success leaves the list empty.
        loadJob = ioScope.launch {
            when (val result = getCachedDevicesUc()) {
                is ResultWrapper.Success -> devices = result.value
                else -> devices = emptyList()
            }
        }
    }

    fun getBuilding(): Building? {
        return userRoleService.getTenant()?.building
    }

    fun updateDevice(device: Device): Job = ioScope.launch {
        // Waiting for the initial load keeps it from overwriting this update with the cached list.
        loadJob.join()
        devicesMutex.withLock {
            // A device whose id matches no entry is not added to memory, but it is still written
            // to the cache.
            devices = devices.map { if (it.id == device.id) device else it }
        }
        updateCachedDevicesUc(listOf(device))
    }

    fun clearCachedDevices() {
        // Only the cache is cleared; the in-memory list keeps its devices.
        ioScope.launch {
            deleteAllCachedDevicesUc()
        }
    }

    /**
     * Returns the empty list until the initial load finishes, because it does not wait for
     * loadJob.
     */
    fun getDevices() = devices

    fun getDeviceById(id: String) = devices.find { it.id == id }
}
