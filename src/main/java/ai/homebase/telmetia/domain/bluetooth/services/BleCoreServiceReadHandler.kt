/*
 * Success step for a characteristic read that logs the received bytes, then passes them on to the
 * stored read callback.
 */
package ai.homebase.telmetia.domain.bluetooth.services

import ai.homebase.telmetia.domain.bluetooth.extension.toHexString
import ai.homebase.telmetia.domain.bluetooth.interfaces.internal.ReadCallback
import ai.homebase.essential.util.Logger
import java.util.UUID

internal class BleCoreServiceReadHandler(private val uuid: UUID,
                                         private val callback: ReadCallback)
    : (ByteArray) -> Unit {
    override fun invoke(bytes: ByteArray) {
        // Logging runs first and names the characteristic through GattServices, so the hex bytes
        // reach the log even if the callback throws.
        Logger.debug(String.format("Read message[%s]: %s", GattServices.getName(uuid), bytes.toHexString(true)))
        callback.onReadSuccess(bytes)
    }
}
