/*
 * A property delegate for BleCoreService. Each time the discovered device is set to a non-null
 * value, it passes that device to the head task of taskQueue, which stays in the queue. Nothing
 * happens when the queue is empty.
 */
package ai.homebase.telmetia.domain.bluetooth.services

import ai.homebase.telmetia.domain.bluetooth.model.DiscoveredAlDevice
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class DeviceFoundObserver(
    initialValue: DiscoveredAlDevice?,
    private val service: BleCoreService
) : ObservableProperty<DiscoveredAlDevice?>(initialValue) {

    override fun afterChange(
        property: KProperty<*>,
        oldValue: DiscoveredAlDevice?,
        newValue: DiscoveredAlDevice?
    ) {
        if (newValue != null) {
            service.taskQueue.peek()?.handleDeviceFound(newValue)
        }
    }

}
