/*
 * A delegate that forwards each new RX acknowledgement value in a fixed order. It goes first to
 * the gattCommunication callback, if set, and then to the head task of taskQueue.
 */
package ai.homebase.telmetia.domain.bluetooth.services

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class RxAckObserver(
    initialValue: ByteArray,
    private val service: BleCoreService
) : ObservableProperty<ByteArray>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: ByteArray, newValue: ByteArray) {
        service.gattCommunication?.invoke(GattCommunication.RxAck(newValue))
        service.taskQueue.peek()?.handleRxAck(newValue)
    }

}
