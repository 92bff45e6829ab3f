/*
 * Tagged wrappers for raw GATT bytes, one per characteristic event. The observers pass them to
 * BleCoreService.gattCommunication.
 */
package ai.homebase.telmetia.domain.bluetooth.services

sealed class GattCommunication {
    class RxAck(val value: ByteArray) : GattCommunication()
    class TxCrc(val value: ByteArray) : GattCommunication()
    class TxData(val value: ByteArray) : GattCommunication()
    class TxLength(val value: ByteArray) : GattCommunication()
}
