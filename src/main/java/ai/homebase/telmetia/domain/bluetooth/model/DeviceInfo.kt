/*
 * Holds what is known about one lock: its authentication flag, its current BLE connection state,
 * and the model, lock status and security revision decoded from advertised spec bytes.
 * setDeviceSpecs fills those three fields, and setConnectionState drives isConnected and
 * isDisconnected. Equality uses only the lock serial number.
 */
package ai.homebase.telmetia.domain.bluetooth.model

import ai.homebase.telmetia.domain.bluetooth.enums.LockStatus
import ai.homebase.telmetia.domain.bluetooth.enums.ModelType
import ai.homebase.telmetia.domain.bluetooth.enums.internal.SecurityRevision
import ai.homebase.telmetia.domain.bluetooth.enums.internal.V2BlockProtocol
import ai.homebase.telmetia.domain.bluetooth.exceptions.HbTelmetiaException
import ai.homebase.telmetia.domain.bluetooth.extension.toHexString
import ai.homebase.essential.util.Logger

import com.polidea.rxandroidble2.RxBleConnection

import java.io.ByteArrayOutputStream
import java.io.IOException

class DeviceInfo(val schlageLock: SchlageLock = SchlageLock()) {

	var isAuthenticated: Boolean = false
	var name: String? = "default"
	var modelType: ModelType? = ModelType.UNDEFINED
	var lockStatus: LockStatus = LockStatus.UNDEFINED
	var securityRevision: SecurityRevision = SecurityRevision.UNDEFINED

	/**
	 * Getter for the lock serial number prefixed with eight zero bytes.
	 *
	 * @return [ByteArray]
	 */
	val extendedSerialNumber: ByteArray
		@Throws(HbTelmetiaException::class)
		get() {
			// A null serial throws. A 6-byte serial yields 14 bytes. Stream IOExceptions are
			// logged and rethrown as HbTelmetiaException.
			return schlageLock.serialNumber?.let {
				ByteArrayOutputStream()
					.run {
						try {
							write(byteArrayOf(0, 0, 0, 0, 0, 0, 0, 0))
							write(it)
							toByteArray().also { close() }
						} catch (e: IOException) {
							Logger.error(e.message)
							throw HbTelmetiaException("Failed to generate extended lock serial number")
						}
					}
			} ?: throw HbTelmetiaException("Failed to generate extended lock serial number")
		}

	private var mConnectionState = RxBleConnection.RxBleConnectionState.DISCONNECTED

	/**
	 * True when the BLE connection state is CONNECTED.
	 */
	val isConnected get() = mConnectionState == RxBleConnection.RxBleConnectionState.CONNECTED
	/**
	 * Only DISCONNECTED counts here, so while the state is connecting or disconnecting both flags
	 * are false.
	 */
	val isDisconnected get() = mConnectionState == RxBleConnection.RxBleConnectionState.DISCONNECTED

	fun setConnectionState(state: RxBleConnection.RxBleConnectionState) {
		mConnectionState = state
	}

	/**
	 * Byte 0 picks the layout. In version 1, bytes 1–2 hold the model, byte 3 the status and byte
	 * 4 the revision. In version 2, byte 4 is the block mode, and only EngageMode reads the status
	 * from byte 5 and the revision from byte 6. Fields a layout skips keep their earlier values.
	 * An array too short for its layout throws on indexing. For example, {0x01, 0x00, 0x0A, s,
	 * 0x02} sets the model to RMRU and the revision to REV_02.
	 */
	fun setDeviceSpecs(deviceSpecs: ByteArray) {
		when (deviceSpecs[0].toInt()) {
			0x01 -> {
				modelType = ModelType.getModelType(deviceSpecs[1].toInt(), deviceSpecs[2].toInt())
				lockStatus = LockStatus.getLockStatus(deviceSpecs[3].toInt())
				securityRevision = SecurityRevision.getSecurityVersion(deviceSpecs[4].toInt())
			}
			0x02 -> {
				modelType = ModelType.getModelType(deviceSpecs[1].toInt(), deviceSpecs[2].toInt())
				deviceSpecs[3] // byte 3 is read but not used
				when (V2BlockProtocol.getProtocolFromValue(deviceSpecs[4].toInt())) {
					V2BlockProtocol.EngageMode -> {
						lockStatus = LockStatus.getLockStatus(deviceSpecs[5].toInt())
						securityRevision = SecurityRevision.getSecurityVersion(deviceSpecs[6].toInt())
					}
					V2BlockProtocol.UNDEFINED -> {
						Logger.error("Unsupported version of advertisement data")
						Logger.error("Undefined V2 Blocking Protocol")
					}
					else -> {}
				}
			}
			else -> Logger.error("Unsupported version of advertisement data")
		}
	}

	/**
	 * Two null serials count as equal, and their hash is then 0. Equal contents give equal hex
	 * strings, so equal objects also share a hash.
	 */
	override fun equals(other: Any?): Boolean =
		if (other is DeviceInfo) {
			other.schlageLock.serialNumber.contentEquals(schlageLock.serialNumber)
		} else false


	override fun hashCode(): Int = schlageLock.serialNumber?.toHexString()?.hashCode() ?: 0
}
