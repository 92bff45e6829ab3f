/*
 * Callback that receives a device after it has been updated.
 */
package ai.homebase.iot.presentation.interfaces

import ai.homebase.iot.domain.model.Device

interface IDeviceUpdate {
    fun onDeviceUpdated(device: Device)
}
