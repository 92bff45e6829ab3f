/*
 * Answers membership questions over a device list, either by declared device type or by appliance
 * interface.
 */
package ai.homebase.resident.app.ui.home.iot.adapter

import ai.homebase.auxiliary.model.DeviceType
import ai.homebase.iot.domain.model.Device
import ai.homebase.iot.domain.model.interfaces.IAppliance

class DeviceUtil(val devices: List<Device>) {
    fun hasType(type: DeviceType): Boolean {
        return devices.any { it.deviceType == type }
    }

    fun hasAppliance(): Boolean {
        // Appliance detection checks for the IAppliance interface rather than deviceType.
        return devices.any { it is IAppliance }
    }
}
