package ai.homebase.telmetia.domain.bluetooth.tools

/**
 * CRC-16/CCITT (polynomial 0x1021, initial value 0xFFFF) of an Rx message, high byte first.
 */
object CRC16 {
    fun crc(data: ByteArray): ByteArray {
        var crc = 0xFFFF
        for (byte in data) {
            crc = crc xor ((byte.toInt() and 0xFF) shl 8)
            repeat(8) {
                crc = if (crc and 0x8000 != 0) (crc shl 1) xor 0x1021 else crc shl 1
            }
            crc = crc and 0xFFFF
        }
        return byteArrayOf((crc shr 8).toByte(), crc.toByte())
    }
}
