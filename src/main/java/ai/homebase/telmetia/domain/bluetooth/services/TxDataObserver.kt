/*
 * A delegate for incoming TX data chunks. Each chunk is published, added to txDataCollector when
 * that is set, and passed to the head task. TxCrcObserver later hands on the collected bytes.
 */
package ai.homebase.telmetia.domain.bluetooth.services

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class TxDataObserver(
    initialValue: ByteArray,
    private val service: BleCoreService
) : ObservableProperty<ByteArray>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: ByteArray, newValue: ByteArray) {
        service.gattCommunication?.invoke(GattCommunication.TxData(newValue))
        service.txDataCollector?.write(newValue)
        service.taskQueue.peek()?.handleTxData(newValue)
    }

}
