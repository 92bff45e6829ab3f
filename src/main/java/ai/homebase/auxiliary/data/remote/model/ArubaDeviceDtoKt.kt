package ai.homebase.auxiliary.data.remote.model

import ai.homebase.auxiliary.domain.model.ArubaDevice
import ai.homebase.auxiliary.extensions.toBool

/**
 * toBool turns the integer enable flag into a boolean.
 */
fun ArubaDeviceDto.toArubaDevice(): ArubaDevice {
    return ArubaDevice(
        id = id,
        enable = enable.toBool()
    )
}
