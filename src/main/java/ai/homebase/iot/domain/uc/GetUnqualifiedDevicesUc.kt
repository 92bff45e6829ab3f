/*
 * Fetches the user's unqualified devices from DeviceRepository with the user's id, actor id and
 * actor type, leaving buildingId at its null default.
 */
package ai.homebase.iot.domain.uc

import ai.homebase.auxiliary.domain.model.User
import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.iot.domain.model.Device
import ai.homebase.iot.domain.repository.DeviceRepository

import javax.inject.Inject

class GetUnqualifiedDevicesUc @Inject constructor(
    private val deviceRepository: DeviceRepository,
) {

    suspend operator fun invoke(user: User): ResultWrapper<List<Device>> {
        return deviceRepository.getUnqualifiedDevices(user.id, user.actorId, user.actorType)
    }
}
