/*
 * Contract for showing or hiding devices marked hidden by id, optionally with a replacement device
 * list.
 */
package ai.homebase.resident.app.ui.home.iot.intefaces

import ai.homebase.iot.domain.model.Device

interface IDeviceVisible {
    fun showHiddenDevices()
    fun hideHiddenDevices()
    fun setHiddenDevices(hiddenDeviceIds: ArrayList<String>, newBaseData: List<Device>? = null)
}
