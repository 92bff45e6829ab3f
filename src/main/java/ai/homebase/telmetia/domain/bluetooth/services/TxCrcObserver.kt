/*
 * Handles the end of an incoming TX transfer. When the CRC arrives it writes a one-byte ack to
 * TxAck, publishes the CRC and lets the head task handle it. Last, it completes any pending manual
 * write with the bytes that TxDataObserver collected.
 */
package ai.homebase.telmetia.domain.bluetooth.services

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class TxCrcObserver(
    initialValue: ByteArray,
    private val service: BleCoreService
) : ObservableProperty<ByteArray>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: ByteArray, newValue: ByteArray) {
        // Acknowledge the received CRC
        service.writeMessage(GattServices.Data.TxAck, byteArrayOf(1))
        service.gattCommunication?.invoke(GattCommunication.TxCrc(newValue))

        service.taskQueue.peek()?.handleTxCrc(newValue)

        // Both fields are cleared after the callback, so a later CRC does not deliver the response
        // again. A null collector passes null to onWriteResponse.
        service.manualWriteCallback?.let { callback ->
            callback.onWriteResponse(service.txDataCollector?.toByteArray())
            service.txDataCollector = null
            service.manualWriteCallback = null
        }
    }

}
