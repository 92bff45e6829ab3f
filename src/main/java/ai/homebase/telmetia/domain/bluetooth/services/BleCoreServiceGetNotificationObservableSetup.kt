/*
 * Maps a live connection to the notification setup for the stored characteristic UUID, where each
 * emitted item is itself the stream of received byte arrays.
 */
package ai.homebase.telmetia.domain.bluetooth.services

import com.polidea.rxandroidble2.NotificationSetupMode
import com.polidea.rxandroidble2.RxBleConnection
import io.reactivex.Observable
import io.reactivex.ObservableSource
import java.util.UUID

internal class BleCoreServiceGetNotificationObservableSetup(private val characteristic: UUID) :
    (RxBleConnection) -> ObservableSource<out Observable<ByteArray>> {
    override fun invoke(rxBleConnection: RxBleConnection): ObservableSource<out Observable<ByteArray>> {
        // NotificationSetupMode.DEFAULT leaves enabling notifications on the device to the
        // library, so no separate descriptor write is made here.
        return rxBleConnection.setupNotification(
            characteristic, NotificationSetupMode.DEFAULT
        )
    }
}
