/*
 * Maps the two code bytes a lock reports for its hardware model to a model entry with a display
 * name. The lookup goes one way, from bytes to entry, and valueToString goes back to hex text. Any
 * pair not listed, such as 0x00 0x13, resolves to UNDEFINED.
 */
package ai.homebase.telmetia.domain.bluetooth.enums

import ai.homebase.telmetia.domain.bluetooth.extension.toHexString

enum class ModelType(private val byte1: Int, private val byte2: Int, val simpleName: String) {

	NDE(0x00, 0x01, "NDE"),
	Control(0x00, 0x02, "Control"),
	MT20W(0x00, 0x03, "MT20W"),
	ADE(0x00, 0x04, "ADE"),
	Gateway(0x00, 0x05, "Gateway"),
	OEM(0x00, 0x06, "OEM"),
	LE(0x00, 0x07, "LE"),
	SCHLAGE_SENSE(0x00, 0x08, "Schlage Sense"),
	Denali(0x00, 0x09, "Denali"),
	RMRU(0x00, 0x0A, "RMRU"),
	CTE(0x00, 0x0B, "CTE"),
	CONNECTED_HOME_MODULE(
		0x00,
		0x0C,
		"Connected Home Module"
	),
	GAINSBOROUGH_GHI_TRILOCK(
		0x00,
		0x0D,
		"Gainsborough GHI Trilock"
	),
	GAINSBOROUGH_GHI_GATEWAY(
		0x00,
		0x0E,
		"Gainsborough GHI Gateway"
	),
	BLE_WALL_MOUNT_READER(
		0x00,
		0x0F,
		"BLE Wall Mount Reader"
	),
	NDE_B(0x00, 0x10, "NDE-B"),
	CONTROL_B(0x00, 0x11, "Control-B"),
	LE_B(0x00, 0x12, "LE-B"),
	RCK(0x00, 0x14, "RCK"),
	UNDEFINED(0x00, 0x00, "Undefined");

	/**
	 * Gives the two code bytes as four uppercase hex digits, for example "000A" for RMRU.
	 */
	fun valueToString() = byteArrayOf(byte1.toByte(), byte2.toByte()).toHexString()

	companion object {
		// Does a linear scan over every entry. The arguments are compared as plain ints, and every
		// listed code byte is at most 0x14.
		fun getModelType(b1: Int, b2: Int): ModelType {
			values().forEach {
				if (b1 == it.byte1 && b2 == it.byte2) return it
			}
			return UNDEFINED
		}
	}
}
