package ai.homebase.telmetia.domain.bluetooth.interfaces.internal

import java.util.UUID

interface IBluetoothCore {

	/**
	 * Searches for the device described in DeviceInfo and connects to it
	 */
	fun searchAndConnectToDevice()

	/**
	 * Starts a scan for all devices. This is a special function used to provide a list of Bluetooth devices
	 */
	fun searchAllDevices()

	/**
	 * This functions setups the notifications for GattCharacteristics that support notifications
	 */
	fun setupDeviceNotifications()

	/**
	 * This function is used to write Bluetooth messages to the GATT characteristic
	 *
	 * @param uuid [UUID] of characteristic
	 * @param data message or command
	 */
	fun writeMessage(uuid: UUID, data: ByteArray)
	/**
	 * Same as the two-argument write, but the callback receives the response bytes.
	 */
	fun writeMessage(uuid: UUID, data: ByteArray, callback: WriteResponseCallback)

	/**
	 * This function is used to write Bluetooth authorization messages to the GATT characteristic
	 *
	 * @param uuid [UUID] of characteristic
	 * @param data command
	 */
	fun writeMessageAuth(uuid: UUID, data: ByteArray)


	/**
	 * Only success is reported, because ReadCallback has no failure method.
	 */
	fun read(uuid: UUID, callback: ReadCallback)
}
