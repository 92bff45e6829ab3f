/*
 * Maps SimpleLockDto to the domain SimpleLock, copying id and type and converting currentFirmware
 * only when present, otherwise null.
 */
@file:JvmName("SimpleLockDtoKt")

package ai.homebase.telmetia.data.remote.model

import ai.homebase.telmetia.data.remote.response.toFirmwareVersion
import ai.homebase.telmetia.domain.model.SimpleLock

internal fun SimpleLockDto.toSimpleLock(): SimpleLock =
  SimpleLock(
    id = id,
    type = type,
    currentFirmware = currentFirmware?.toFirmwareVersion()
  )
