/*
 * A success handler for a characteristic write. It logs the characteristic's name and the bytes
 * sent, as hex. When the write went to RxCrc, it also stores those bytes as the service's rxCrc.
 */
package ai.homebase.telmetia.domain.bluetooth.services

import ai.homebase.telmetia.domain.bluetooth.extension.toHexString
import ai.homebase.essential.util.Logger
import java.util.UUID

internal class WriteLoggingAction(
    private val uuid: UUID,
    private val data: ByteArray,
    private val service: BleCoreService
) : Function1<ByteArray, Unit> {
    override fun invoke(result: ByteArray) {
        // Logs the bytes this action sent, not the result the write returned.
        Logger.debug("write[${GattServices.getName(uuid)}] :: ${data.toHexString(true)}")
        if (uuid == GattServices.Data.RxCrc) {
            service.rxCrc = data
        }
    }
}
