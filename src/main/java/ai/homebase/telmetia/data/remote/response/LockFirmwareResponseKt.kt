/*
 * Turns a firmware-version response into LockFirmwareInfo, converting its version list and lock
 * with separate mappers.
 */
@file:JvmName("LockFirmwareResponseKt")

package ai.homebase.telmetia.data.remote.response

import ai.homebase.telmetia.data.remote.model.toSimpleLock
import ai.homebase.telmetia.domain.model.LockFirmwareInfo

fun LockFirmwareVersionResponse.toLockFirmwareInfo() = LockFirmwareInfo(fwVersions.toFirmwareVersions(), simpleLock.toSimpleLock())
