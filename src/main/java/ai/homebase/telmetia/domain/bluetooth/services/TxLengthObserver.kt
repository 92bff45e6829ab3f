/*
 * A delegate that only publishes each new TX length value to the gattCommunication callback.
 * Unlike the other observers, it does not notify taskQueue.
 */
package ai.homebase.telmetia.domain.bluetooth.services

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class TxLengthObserver(
    initialValue: ByteArray,
    private val service: BleCoreService
) : ObservableProperty<ByteArray>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: ByteArray, newValue: ByteArray) {
        service.gattCommunication?.invoke(GattCommunication.TxLength(newValue))
    }
}
