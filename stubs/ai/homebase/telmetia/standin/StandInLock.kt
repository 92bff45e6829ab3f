// Stand-in for a Telmetia BLE lock, the device on the far side of RxAndroidBle (not its firmware): it advertises, serves the lock's GATT characteristics and answers the tasks' writes with the lock's notifications.
package ai.homebase.telmetia.standin

import ai.homebase.telmetia.domain.bluetooth.services.GattServices
import ai.homebase.telmetia.domain.bluetooth.tools.CRC16
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_INDICATE
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_NOTIFY
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_READ
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_WRITE
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import java.io.ByteArrayOutputStream
import java.security.SecureRandom
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * A lock with its [serial], the [key] it shares with the lock service, its configuration and its audit trail.
 *
 * Messages on the Rx characteristics: RxLength (2 bytes, big endian), RxData (frames of an index byte, counting
 * from 0, and 19 bytes when longer than 20), RxCrc (CRC16 of the message). Before authentication the lock sends a
 * random challenge on TxData as soon as TxData notifications are on, and takes a message whose first 32 bytes are
 * [authProof] of that challenge (answer: 8 zero bytes and the serial, else FAIL\0). Once authenticated a message
 * is a command by its first byte: [ENGAGE] (answer AC ED), [RESET] (answer AC EF), [DATABASE] and a 4-byte version
 * (the lock takes the database: ack 01 on RxAck, its address on IpAddress, and GetConfigs reads the version).
 * A write on GetConfigs starting with [CONFIG] or [AUDIT] is answered with the configuration or the audit trail's
 * next 20 bytes on TxData and their CRC on TxCrc; after an audit, GetConfigs reads the number of audit bytes left.
 */
class StandInLock(val serial: ByteArray, private val key: ByteArray, private val config: ByteArray, private val audits: ByteArray = byteArrayOf()) {
    var engaged = false
        private set
    private val radio = Executors.newSingleThreadScheduledExecutor { Thread(it, "stand-in lock").apply { isDaemon = true } }
    private val notifying = setOf(GattServices.Data.RxAck, GattServices.Data.TxLength, GattServices.Data.TxData,
        GattServices.Data.TxCrc, GattServices.General.IpAddress)
    private val byUuid = (listOf(GattServices.Data.RxLength, GattServices.Data.RxData, GattServices.Data.RxCrc,
        GattServices.Data.TxAck, GattServices.General.GetConfigs) + notifying).associateWith { uuid ->
        val props = if (uuid in notifying) (if (uuid == GattServices.Data.TxData) PROPERTY_NOTIFY else PROPERTY_INDICATE) else PROPERTY_WRITE or PROPERTY_READ
        BluetoothGattCharacteristic(uuid, props, BluetoothGattCharacteristic.PERMISSION_READ or BluetoothGattCharacteristic.PERMISSION_WRITE).apply {
            addDescriptor(BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_WRITE))
        }
    }
    val services = listOf(GattServices.Telmetia.DataService, GattServices.Telmetia.GeneralService).mapIndexed { i, id ->
        BluetoothGattService(id.uuid, BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
            byUuid.values.filter { (it.uuid == GattServices.General.GetConfigs || it.uuid == GattServices.General.IpAddress) == (i == 1) }
                .forEach { addCharacteristic(it) }
        }
    }

    /** Advertisement: service data 0x180A = serial, manufacturer 315 = specs v1 (NDE, Capture, security revision 3). */
    val advertisement: ByteArray
        get() = byteArrayOf(2, 1, 6, (3 + serial.size).toByte(), 0x16, 0x0A, 0x18) + serial +
            byteArrayOf(8, 0xFF.toByte(), 0x3B, 0x01, 0x01, 0x00, 0x01, 0x02, 0x03)

    private lateinit var gatt: BluetoothGatt
    private lateinit var client: BluetoothGattCallback
    private var challenge = byteArrayOf()
    private var authenticated = false
    private var expected = 0
    private val rx = ByteArrayOutputStream()
    private var frames = 0
    private var auditsSent = 0

    /** Takes a central's connection: returns the callback that lets the lock see what the central writes. */
    fun accept(gatt: BluetoothGatt, client: BluetoothGattCallback): BluetoothGattCallback {
        this.gatt = gatt
        this.client = client
        authenticated = false
        return object : BluetoothGattCallback() {
            override fun onConnectionStateChange(g: BluetoothGatt, status: Int, newState: Int) = client.onConnectionStateChange(g, status, newState)
            override fun onServicesDiscovered(g: BluetoothGatt, status: Int) = client.onServicesDiscovered(g, status)
            override fun onCharacteristicRead(g: BluetoothGatt, c: BluetoothGattCharacteristic, status: Int) = client.onCharacteristicRead(g, c, status)
            override fun onCharacteristicChanged(g: BluetoothGatt, c: BluetoothGattCharacteristic) = client.onCharacteristicChanged(g, c)
            override fun onCharacteristicWrite(g: BluetoothGatt, c: BluetoothGattCharacteristic, status: Int) {
                val value = c.value.copyOf()
                client.onCharacteristicWrite(g, c, status)
                radio.execute { received(c.uuid, value) }
            }
            override fun onDescriptorWrite(g: BluetoothGatt, d: BluetoothGattDescriptor, status: Int) {
                client.onDescriptorWrite(g, d, status)
                if (d.characteristic.uuid == GattServices.Data.TxData && d.value.contentEquals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
                    radio.schedule({ challenge = ByteArray(16).also { SecureRandom().nextBytes(it) }; notify(GattServices.Data.TxData, challenge) }, 50, TimeUnit.MILLISECONDS)
                }
            }
        }
    }

    private fun received(uuid: UUID, value: ByteArray) {
        when (uuid) {
            GattServices.Data.RxLength -> { expected = ((value[0].toInt() and 0xFF) shl 8) or (value[1].toInt() and 0xFF); rx.reset(); frames = 0 }
            GattServices.Data.RxData -> if (expected <= 20) rx.write(value) else if (value[0] == frames++.toByte()) rx.write(value, 1, value.size - 1)
            GattServices.Data.RxCrc -> message(rx.toByteArray().takeIf { it.size == expected && CRC16.crc(it).contentEquals(value) })
            GattServices.General.GetConfigs -> if (authenticated) when (value.firstOrNull()) {
                CONFIG -> send(config)
                AUDIT -> {
                    val batch = audits.copyOfRange(auditsSent, minOf(auditsSent + 20, audits.size))
                    auditsSent += batch.size
                    byUuid.getValue(uuid).value = byteArrayOf((audits.size - auditsSent).toByte())
                    send(batch)
                }
            }
        }
    }

    private fun message(message: ByteArray?) {
        val answer = when {
            message == null -> FAIL
            !authenticated -> if (message.copyOf(32).contentEquals(authProof(key, challenge))) ByteArray(8) + serial else FAIL
            message[0] == ENGAGE -> { engaged = true; byteArrayOf(0xAC.toByte(), 0xED.toByte()) }
            message[0] == RESET -> byteArrayOf(0xAC.toByte(), 0xEF.toByte())
            message[0] == DATABASE -> {
                byUuid.getValue(GattServices.General.GetConfigs).value = message.copyOfRange(1, 5)
                notify(GattServices.Data.RxAck, byteArrayOf(1))
                return notify(GattServices.General.IpAddress, byteArrayOf(127, 0, 0, 1))
            }
            else -> FAIL
        }
        authenticated = authenticated || answer.size == 8 + serial.size
        notify(GattServices.Data.TxData, answer)
    }

    private fun send(data: ByteArray) {
        notify(GattServices.Data.TxLength, byteArrayOf((data.size shr 8).toByte(), data.size.toByte()))
        (data.indices step 20).forEach { notify(GattServices.Data.TxData, data.copyOfRange(it, minOf(it + 20, data.size))) }
        notify(GattServices.Data.TxCrc, CRC16.crc(data))
    }

    private fun notify(uuid: UUID, value: ByteArray) {
        val characteristic = byUuid.getValue(uuid)
        characteristic.value = value
        client.onCharacteristicChanged(gatt, characteristic)
    }

    companion object {
        const val ENGAGE: Byte = 0x01
        const val RESET: Byte = 0x02
        const val DATABASE = 'D'.code.toByte()
        const val CONFIG = 'C'.code.toByte()
        const val AUDIT = 'A'.code.toByte()
        private val CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
        private val FAIL = byteArrayOf(0x46, 0x41, 0x49, 0x4c, 0x0)

        /** What the lock service answers a challenge with (HMAC-SHA256 under the lock's key). */
        fun authProof(key: ByteArray, challenge: ByteArray): ByteArray =
            Mac.getInstance("HmacSHA256").run { init(SecretKeySpec(key, "HmacSHA256")); doFinal(challenge) }
    }
}
