package ai.homebase.iot.data.remote.model

import ai.homebase.iot.domain.model.Hub

/**
 * Devices that do not map (unknown type, malformed record) are left out.
 */
fun HubDto.toHub(): Hub {
    return Hub(
        id = id,
        type = type,
        spaceName = unit?.unitNumber ?: space?.spaceName,
        devices = devices.orEmpty().mapNotNull { it.toDevice() }
    )
}
