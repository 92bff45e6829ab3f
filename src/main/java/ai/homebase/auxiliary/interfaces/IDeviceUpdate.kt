/*
 * Callback contract telling an implementer which device ID was updated.
 */
package ai.homebase.auxiliary.interfaces

interface IDeviceUpdate {
    fun onDeviceUpdated(deviceId: String)
}
