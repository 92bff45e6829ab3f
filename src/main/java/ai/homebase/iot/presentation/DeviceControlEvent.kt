/*
 * Events signalling that the lock order or the light order was updated.
 */
package ai.homebase.iot.presentation

sealed class DeviceControlEvent {
    object LockOrderUpdated : DeviceControlEvent()
    object LightOrderUpdated : DeviceControlEvent()
}
