/*
 * Declares what device screens ask of their host: navigation actions plus lookup, listing and
 * saving of Device objects; it holds no logic.
 */
package ai.homebase.iot.presentation.nav

import ai.homebase.iot.domain.model.Device
import ai.homebase.iot.domain.model.Lock

interface DeviceNav {


    fun startFirmwareFlow(lock: Lock)
    fun showActivityLog(device: Device)
    fun reportProblem()
    fun getAllDevices(): List<Device>

    fun getDevice(device: Device): Device?
    fun saveDevice(device: Device)
    fun onDeviceFAQSelected(url: String)
}
