/*
 * Converts between the domain Device and the cached CacheDeviceEntity, but only for the Lock
 * device type; any other type maps to null in both directions. toCacheDevice copies the shared
 * fields into an entity, and toDevice hands Lock rows to toLock. Each converter catches any
 * exception, logs a message, the Gson JSON of the source object and the exception, then returns
 * null, so a null result means either an unsupported type or a failed conversion.
 */
@file:JvmName("CacheDeviceEntityKt")

package ai.homebase.iot.data.local.model.entity

import ai.homebase.auxiliary.model.DeviceType
import ai.homebase.essential.util.Logger
import ai.homebase.iot.domain.model.Device
import ai.homebase.iot.domain.model.Lock
import com.google.gson.Gson

internal fun Device.toCacheDevice(): CacheDeviceEntity? {
    // Stays null when the type is not Lock or when building the entity throws.
    var result: CacheDeviceEntity? = null
    try {
        result = when (deviceType) {
            DeviceType.Lock -> CacheDeviceEntity(
                id = id,
                buildingId = buildingId,
                deviceType = deviceType,
                label = label,
                serialNumber = serialNumber,
                name = name,
                deviceModel = deviceModel,
                serviceProvider = serviceProvider,
                shouldDisplay = shouldDisplay,
                hubType = hubType,
                spaceName = spaceName
            )
            else -> null
        }
    } catch (ex: Exception) {
        Logger.info("Failed to convert Device to CachedDevice")
        Logger.info(Gson().toJson(this, Device::class.java))
        Logger.error(ex)
    }

    return result
}

internal fun CacheDeviceEntity.toDevice(): Device? {
    var result: Device? = null
    try {
        result = when (deviceType) {
            DeviceType.Lock -> toLock()
            else -> null
        }
    } catch (ex: Exception) {
        Logger.info("Failed to parse cached device")
        Logger.info(Gson().toJson(this, CacheDeviceEntity::class.java))
        Logger.error(ex)
    }

    return result
}

/**
 * The properties are not cached, so a restored Lock always has null properties.
 */
internal fun CacheDeviceEntity.toLock() = Lock(
    id = id,
    buildingId = buildingId,
    deviceType = deviceType,
    hubType = hubType,
    spaceName = spaceName,
    label = label,
    serialNumber = serialNumber,
    name = name,
    deviceModel = deviceModel,
    shouldDisplay = shouldDisplay,
    serviceProvider = serviceProvider,
    properties = null
)
