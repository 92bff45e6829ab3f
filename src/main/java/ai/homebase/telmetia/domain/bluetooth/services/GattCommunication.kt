package ai.homebase.telmetia.domain.bluetooth.services

/**
 * Events passed to the gattCommunication listener, one kind per characteristic.
 */
sealed class GattCommunication {
    class RxAck(value: ByteArray) : GattCommunication()
    class TxCrc(value: ByteArray) : GattCommunication()
    class TxData(value: ByteArray) : GattCommunication()
    class TxLength(value: ByteArray) : GattCommunication()
}
