/*
 * After every assignment of the device state, prints the old and new state names and hands the new
 * state to the task at the queue head without removing it; an empty queue skips that step.
 */
package ai.homebase.telmetia.domain.bluetooth.services

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class BleCoreServiceDeviceStateObservable(initialValue: BleCoreService.DeviceState,private val coreService:BleCoreService) :
    ObservableProperty<BleCoreService.DeviceState>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: BleCoreService.DeviceState, newValue: BleCoreService.DeviceState) {
        println("${oldValue.name} -> ${newValue.name}")
        coreService.taskQueue.peek()?.handleDeviceState(newValue)
    }
}
