/*
 * Maps the lock DTO to the domain Lock.LockProperties by copying its fields by name.
 */
package ai.homebase.iot.data.remote.model

import ai.homebase.iot.domain.model.Lock

/**
 * locked and isAuthRequired are not passed on, so any value set on them in the DTO is dropped.
 */
fun LockPropertiesDto.toLockProperties(): Lock.LockProperties {
    return Lock.LockProperties(
        batteryLevel = batteryLevel,
        boltStatus = boltStatus,
        lockType = lockType,
        name = name,
        schedule = schedule,
        onlineStatus = onlineStatus,
        requiresUpdate = requiresUpdate,
        lastDatabaseSync = lastDatabaseSync
    )
}
