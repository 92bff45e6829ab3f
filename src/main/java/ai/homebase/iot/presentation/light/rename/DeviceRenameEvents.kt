/*
 * Outcomes of the rename flow, where only RenameSuccess carries data: the updated Device.
 */
package ai.homebase.iot.presentation.light.rename

import ai.homebase.iot.domain.model.Device

sealed class DeviceRenameEvents {
    object Dismiss: DeviceRenameEvents()
    object Idle: DeviceRenameEvents()
    object RenameFailure: DeviceRenameEvents()
    data class RenameSuccess(val updatedDevice: Device): DeviceRenameEvents()
}
