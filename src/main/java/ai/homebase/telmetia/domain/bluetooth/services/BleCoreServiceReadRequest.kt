/*
 * Maps a connection to a single read of the stored characteristic UUID; the read emits one byte
 * array or an error.
 */
package ai.homebase.telmetia.domain.bluetooth.services

import com.polidea.rxandroidble2.RxBleConnection
import io.reactivex.SingleSource
import java.util.UUID

internal class BleCoreServiceReadRequest(private val uuid: UUID)
    : (RxBleConnection) -> SingleSource<out ByteArray> {
    override fun invoke(rxBleConnection: RxBleConnection): SingleSource<out ByteArray> {
        return rxBleConnection.readCharacteristic(uuid)
    }
}
