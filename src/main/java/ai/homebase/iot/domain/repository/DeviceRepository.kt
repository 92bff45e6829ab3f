/*
 * Declares suspend device operations, most scoped by an actor id and actor type, each returning
 * its result inside a ResultWrapper.
 */
package ai.homebase.iot.domain.repository

import ai.homebase.auxiliary.domain.enums.ActorType
import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.iot.domain.model.Device
import ai.homebase.iot.domain.model.DeviceLog

interface DeviceRepository {
    suspend fun getQualifiedDevices(
        userId: String,
        actorId: Int,
        actorType: ActorType
    ): ResultWrapper<List<Device>>

    /**
     * buildingId defaults to null, so callers such as GetUnqualifiedDevicesUc can leave it out.
     */
    suspend fun getUnqualifiedDevices(
        userId: String,
        actorId: Int,
        actorType: ActorType,
        buildingId: Int? = null,
    ): ResultWrapper<List<Device>>

    suspend fun putDeviceName(
        deviceId: String,
        deviceName: String,
        actorId: Int,
        actorType: ActorType
    ): ResultWrapper<Unit>

    suspend fun getDeviceById(
        deviceId: String,
        actorId: Int,
        actorType: ActorType
    ): ResultWrapper<Device?>

    /**
     * Unlike the other lookups, locks are scoped by building and admin id, and list elements may
     * be null.
     */
    suspend fun getBuildingLocks(buildingId: Int, adminId: Int): ResultWrapper<List<Device?>>

    suspend fun getDeviceLogs(
        deviceId: String,
        actorId: Int,
        actorType: ActorType,
        startTimestamp: String? = null
    ): ResultWrapper<List<DeviceLog?>>
}
