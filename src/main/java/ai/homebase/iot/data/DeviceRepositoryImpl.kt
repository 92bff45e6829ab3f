/*
 * Implements the device repository on top of DeviceApi. Each method runs its request inside
 * safeApiCall on the IO dispatcher and returns a ResultWrapper, turning remote models into domain
 * devices where needed. Most calls send the caller's identity as a one-entry query map, keyed by
 * the actor type's queryKey, with the actor id as a string. The only state the methods share is
 * the injected API.
 */
package ai.homebase.iot.data

import ai.homebase.auxiliary.domain.enums.ActorType
import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.auxiliary.network.safeApiCall
import ai.homebase.iot.data.remote.api.DeviceApi
import ai.homebase.iot.data.remote.model.toDevice
import ai.homebase.iot.data.remote.model.toHub
import ai.homebase.iot.data.remote.request.PutDeviceNameRequest
import ai.homebase.iot.domain.model.Device
import ai.homebase.iot.domain.model.DeviceLog
import ai.homebase.iot.domain.repository.DeviceRepository
import kotlinx.coroutines.Dispatchers

/*

  This class is to implement functions which are given to repository in to model API calls and repository calls.

*/

class DeviceRepositoryImpl(private val deviceApi: DeviceApi) : DeviceRepository {
    override suspend fun getDeviceById(deviceId: String, actorId: Int, actorType: ActorType): ResultWrapper<Device> =
        safeApiCall(Dispatchers.IO) {
            // firstNotNullOf keeps the first device that toDevice converts to a non-null value. If
            // the list is empty or every entry converts to null, it throws NoSuchElementException
            // inside safeApiCall.
            deviceApi.getDeviceByIdTenant(deviceId, hashMapOf(Pair(actorType.queryKey, actorId.toString()))).deviceList.firstNotNullOf {
                it.toDevice()
            }
        }

    override suspend fun getQualifiedDevices(
        userId: String,
        actorId: Int,
        actorType: ActorType
    ): ResultWrapper<List<Device>> =
        safeApiCall(Dispatchers.IO) {
            // Each hub's devices are joined into one list in hub order, and a hub with no devices
            // adds nothing.
            deviceApi.getQualifiedDevices(userId, hashMapOf(Pair(actorType.queryKey, actorId.toString()))).hubs.map {
                it.toHub()
            }.flatMap {
                it.devices
            }
        }

    override suspend fun getUnqualifiedDevices(
        userId: String,
        actorId: Int,
        actorType: ActorType,
        buildingId: Int?
    ): ResultWrapper<List<Device>> =
        safeApiCall(Dispatchers.IO) {
            // Remote devices that toDevice cannot convert are dropped, and a null buildingId is
            // passed through unchanged.
            deviceApi.getUnqualifiedDevices(userId, hashMapOf(Pair(actorType.queryKey, actorId.toString())), buildingId)
            .devices.mapNotNull { it.toDevice() }
        }

    override suspend fun putDeviceName(
        deviceId: String,
        deviceName: String,
        actorId: Int,
        actorType: ActorType
    ): ResultWrapper<Unit> {
        // A resident's id goes into tenantId and an admin's into adminId. Any other actor type
        // returns a generic error without calling the API.
        val request = when (actorType) {
            ActorType.Resident -> PutDeviceNameRequest(name = deviceName, tenantId = actorId)
            ActorType.Admin -> PutDeviceNameRequest(name = deviceName, adminId = actorId)
            else -> return ResultWrapper.createGenericError("Invalid actor type")
        }
        val result = safeApiCall(Dispatchers.IO) {
            deviceApi.putDeviceName(deviceId, request)
        }
        // A success is reduced to an empty Unit result, while a failure is passed through as it
        // is.
        return when (result) {
            is ResultWrapper.Success -> result.getEmptyResult(result.value)
            is ResultWrapper.Failure -> result
        }
    }

    override suspend fun getDeviceLogs(
        deviceId: String,
        actorId: Int,
        actorType: ActorType,
        startTimestamp: String?
    ): ResultWrapper<List<DeviceLog>> =
        safeApiCall(Dispatchers.IO) {
            // The logs come back exactly as the API returns them, with no mapping.
            deviceApi.getDeviceLogs(deviceId, hashMapOf(Pair(actorType.queryKey, actorId.toString())), startTimestamp).deviceLogs
        }

    override suspend fun getBuildingLocks(buildingId: Int, adminId: Int): ResultWrapper<List<Device>> {
        return safeApiCall(Dispatchers.IO) {
            // The non-shared request is sent only after the shared one completes. Shared devices
            // come first in the result, so 2 shared and 3 non-shared give 5 devices, with the
            // shared ones at positions 0 and 1 and no duplicates removed.
            deviceApi.getSharedBuildingDevices(buildingId, adminId).let { response ->
                val sharedDevices = response.devices.mapNotNull { it.toDevice() }
                deviceApi.getNonSharedBuildingDevices(buildingId, adminId).let { response ->
                    val nonSharedDevices = response.devices.mapNotNull { it.toDevice() }
                    sharedDevices + nonSharedDevices
                }
            }
        }
    }
}
