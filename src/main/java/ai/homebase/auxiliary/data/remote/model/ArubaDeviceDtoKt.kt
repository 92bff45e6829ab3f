package ai.homebase.auxiliary.data.remote.model

import ai.homebase.auxiliary.domain.model.ArubaDevice
import ai.homebase.auxiliary.extensions.toBool

/**
 * toBool turns the integer enable flag into the boolean enabled.
 */
fun ArubaDeviceDto.toArubaDevice(): ArubaDevice {
    return ArubaDevice(
        id = id,
        enabled = enable.toBool()
    )
}
