/*
 * After each assignment of the received CRC bytes, hands the new value to the task at the queue
 * head without removing it; an empty queue skips that step.
 */
package ai.homebase.telmetia.domain.bluetooth.services

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class BleCoreServiceRxCrcObservable(initialValue: ByteArray, private val coreService: BleCoreService) :
    ObservableProperty<ByteArray>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: ByteArray, newValue: ByteArray) {
        coreService.taskQueue.peek()?.handleRxCrc(newValue)
    }
}
