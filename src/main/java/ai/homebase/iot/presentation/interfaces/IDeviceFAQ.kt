/*
 * Callback for when help for a device is chosen.
 */
package ai.homebase.iot.presentation.interfaces

interface IDeviceFAQ {
    fun onDeviceHelpSelected()
}
