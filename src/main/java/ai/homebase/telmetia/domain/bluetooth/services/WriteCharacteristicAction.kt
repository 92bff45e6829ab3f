/*
 * A function object that, given an RxAndroidBle connection, returns the Single that writes the
 * fixed data to the characteristic with this UUID. It can be passed wherever a
 * connection-to-Single mapping is expected.
 */
package ai.homebase.telmetia.domain.bluetooth.services

import com.polidea.rxandroidble2.RxBleConnection
import io.reactivex.SingleSource
import java.util.UUID

private class WriteCharacteristicAction(
    private val uuid: UUID,
    private val data: ByteArray
) : (RxBleConnection) -> SingleSource<out ByteArray> {

    override fun invoke(rxBleConnection: RxBleConnection): SingleSource<out ByteArray> =
        rxBleConnection.writeCharacteristic(uuid, data)

}
