/*
 * Fetches the user's qualified devices by passing the user's id, actor id and actor type to
 * DeviceRepository, and returns its result unchanged.
 */
package ai.homebase.iot.domain.uc

import ai.homebase.auxiliary.domain.model.User
import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.iot.domain.model.Device
import ai.homebase.iot.domain.repository.DeviceRepository

import javax.inject.Inject

class GetQualifiedDevicesUc @Inject constructor(
    private val deviceRepository: DeviceRepository,
) {

    suspend operator fun invoke(user: User): ResultWrapper<List<Device>> {
        return deviceRepository.getQualifiedDevices(user.id, user.actorId, user.actorType)
    }
}
