/*
 * Receives the bytes from a successful characteristic read.
 */
package ai.homebase.telmetia.domain.bluetooth.interfaces.internal

interface ReadCallback {
	fun onReadSuccess(value: ByteArray)
}
