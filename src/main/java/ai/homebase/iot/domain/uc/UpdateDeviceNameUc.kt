/*
 * Renames a device remotely through DeviceRepository and, only when that call succeeds, copies the
 * new name into the cached row if one exists.
 */
package ai.homebase.iot.domain.uc

import ai.homebase.auxiliary.domain.enums.ActorType
import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.essential.util.Logger
import ai.homebase.iot.data.local.IotDatabase
import ai.homebase.iot.domain.repository.DeviceRepository

import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class UpdateDeviceNameUc @Inject constructor(
    private val deviceRepository: DeviceRepository,
    private val iotDatabase: IotDatabase
) {
    suspend operator fun invoke(
        deviceId: String,
        deviceName: String,
        actorId: Int,
        actorType: ActorType
    ): ResultWrapper<Unit> {
        return try {
            val result = deviceRepository.putDeviceName(deviceId, deviceName, actorId, actorType)
            if (result is ResultWrapper.Success) {
                // A device missing from the cache stays uncached; no new row is created here.
                val cacheDevice = iotDatabase.cacheDeviceDao().getById(deviceId)
                if (cacheDevice != null) {
                    cacheDevice.name = deviceName
                    iotDatabase.cacheDeviceDao().upsert(listOf(cacheDevice))
                }
            }
            // The repository result is returned as it came, whether or not the cache was updated.
            result
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of being reported as a
            // generic error.
            throw e
        } catch (e: Exception) {
            Logger.info(e.message)
            ResultWrapper.createGenericError(e)
        }
    }
}
