package ai.homebase.telmetia.domain.bluetooth.services

import ai.homebase.telmetia.domain.bluetooth.interfaces.internal.IBluetoothCore
import ai.homebase.telmetia.domain.bluetooth.tools.CRC16
import java.util.UUID

/**
 * The default CRC in sendRxDataAndCrc covers the whole message before splitting, without the index
 * bytes sendLargeMessage adds. Callers of sendRxData must send that CRC afterwards with sendRxCrc.
 */
internal class RxDataService(private val controller : IBluetoothCore) {
    //Sends the rx data and the calculated crc data to the specified device
    @JvmOverloads
    fun sendRxDataAndCrc(message : ByteArray, crc : ByteArray = CRC16.crc(message)) {
        // this condition is to allow for messages more than the mtu limit(23 bytes currently)
        if(message.size > 20) {
            sendLargeMessage(GattServices.Data.RxData, message)
        } else {
            controller.writeMessage(GattServices.Data.RxData, message)
        }

        // send the crc to the rxCrc to let the device know it should parse through the rxData message
        controller.writeMessage(GattServices.Data.RxCrc, crc)
    }

    /**
     * This sends a message to Rx Data only. Used in conjunction with "sendRxCrc"
     */
    fun sendRxData(message : ByteArray) {
        // A message of exactly 20 bytes, or an empty one, goes as one write with no index byte.
        // Only 21 or more bytes are split.
        if(message.size > 20) {
            sendLargeMessage(GattServices.Data.RxData, message)
        }
        else {
            controller.writeMessage(GattServices.Data.RxData, message)
        }
    }

    /**
     * Sends ByteArray to Rx Crc for connected device
     */
    fun sendRxCrc(crc : ByteArray) {
        controller.writeMessage(GattServices.Data.RxCrc, crc)
    }

    //allows for writing messages greater than the Bluetooth mtu size. Splits it up into bytearrays of 19 + 1 byte at the front to indicate position
    private fun sendLargeMessage(dest : UUID, message : ByteArray) {
        var currentIndex = 0
        var messageLength = message.size
        // The index is a Byte, so after 127 it wraps to -128. From the 257th frame, which means
        // messages over 4864 bytes, the indices repeat.
        var byte = 0.toByte()

        // Example: 45 bytes go out as [0]+19, [1]+19, [2]+7, which is writes of 20, 20 and 8
        // bytes. 38 bytes gives two full frames and no empty last one, because messageLength
        // reaches 0.
        while(messageLength > 0) {
            if(messageLength >= 19) {
                val roundPropagate = ByteArray(20)

                roundPropagate[0] = byte++
                for(i in 1 until roundPropagate.size) {
                    roundPropagate[i] = message[currentIndex++]
                }
                controller.writeMessage(dest, roundPropagate)
                messageLength -= 19
            } else {
                val roundPropagate = ByteArray(messageLength + 1)

                roundPropagate[0] = byte++
                for(i in 1..messageLength) {
                    roundPropagate[i] = message[currentIndex++]
                }

                controller.writeMessage(dest, roundPropagate)
                messageLength = 0
            }
        }
    }
}
