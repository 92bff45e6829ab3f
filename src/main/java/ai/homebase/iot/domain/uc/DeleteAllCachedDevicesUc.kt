/*
 * Clears every row in the cached-device table through the IoT database's cache DAO.
 */
package ai.homebase.iot.domain.uc

import ai.homebase.iot.data.local.IotDatabase

import javax.inject.Inject

class DeleteAllCachedDevicesUc @Inject constructor(
    private val iotDatabase: IotDatabase
) {
    suspend operator fun invoke() {
        iotDatabase.cacheDeviceDao().deleteAll()
    }
}
