/*
 * Defines the common, Parcelable contract of a device, which subclasses fill in. It also turns the
 * serial number into raw bytes from hexadecimal.
 */
package ai.homebase.iot.domain.model

import ai.homebase.auxiliary.enums.HubType
import ai.homebase.auxiliary.model.DeviceType
import ai.homebase.iot.domain.model.enums.DeviceModel
import ai.homebase.iot.domain.model.enums.ServiceProvider

import android.os.Parcelable

import java.util.Locale

abstract class Device: Parcelable {
    abstract val id: String
    abstract val buildingId: Int
    abstract var name: String
    abstract val shouldDisplay: Boolean
    abstract val deviceType: DeviceType
    abstract val hubType: HubType?
    abstract val serviceProvider: ServiceProvider
    abstract val serialNumber: String?
    abstract val deviceModel: DeviceModel
    abstract val spaceName: String?
    abstract val label: String

    abstract fun isQualified(): Boolean

    /**
     * Reads the serial as hex, two characters per byte, so "0AFF" gives 0x0A and -1. An odd length
     * leaves a one-character last byte ("ABC" gives 0xAB, 0x0C), and a non-hex character throws
     * NumberFormatException.
     */
    fun getSerialNumberByteArray(): ByteArray? {
        val serialNumber = serialNumber ?: return null
        return serialNumber.chunked(2).map {
            it.uppercase(Locale.getDefault()).toInt(16).toByte()
        }.toByteArray()
    }

}
