/*
 * Reads all cached device rows, converts them to domain devices and wraps the list in a
 * ResultWrapper.
 */
package ai.homebase.iot.domain.uc

import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.essential.util.Logger
import ai.homebase.iot.data.local.IotDatabase
import ai.homebase.iot.data.local.model.entity.toDevice
import ai.homebase.iot.domain.model.Device

import com.google.gson.Gson

import javax.inject.Inject
import javax.inject.Named

class GetCachedDevicesUc @Inject constructor(
    private val iotDatabase: IotDatabase,
    @Named("Full") private val gson: Gson,
) {
    suspend operator fun invoke(): ResultWrapper<List<Device>> {
        return try {
            ResultWrapper.Success(
                iotDatabase
                    .cacheDeviceDao()
                    .getAll()
                    .mapNotNull { cacheDeviceEntity ->
                        cacheDeviceEntity.toDevice()
                    }
            )
        } catch (e: Exception) {
            // Any exception is logged and returned as a generic error result rather than thrown.
            Logger.info(e.message)
            ResultWrapper.createGenericError(e)
        }
    }
}
