/*
 * Upserts domain devices into the cached-device table, skipping any device whose conversion
 * returns null.
 */
package ai.homebase.iot.domain.uc

import ai.homebase.essential.ioScope
import ai.homebase.iot.data.local.IotDatabase
import ai.homebase.iot.data.local.model.entity.toCacheDevice
import ai.homebase.iot.domain.model.Device

import javax.inject.Inject

import kotlinx.coroutines.launch

class UpdateCachedDevicesUc @Inject constructor(
    private val iotDatabase: IotDatabase
) {
    suspend operator fun invoke(deviceList: List<Device>) {
        if (deviceList.isEmpty()) return
        // The write runs as a separate job on ioScope, so invoke returns before the upsert
        // finishes.
        ioScope.launch {
            iotDatabase.cacheDeviceDao().upsert(deviceList.mapNotNull { it.toCacheDevice() })
        }
    }
}
