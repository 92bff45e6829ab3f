/*
 * Receives the reply to a characteristic write; the reply may be null.
 */
package ai.homebase.telmetia.domain.bluetooth.interfaces.internal

interface WriteResponseCallback {
	fun onWriteResponse(writeResponse: ByteArray?)
}
