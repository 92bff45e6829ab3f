/*
 * Callback that ignores the connection it is given and logs, at info level, that notification
 * observing has begun for the stored characteristic.
 */
package ai.homebase.telmetia.domain.bluetooth.services

import ai.homebase.essential.util.Logger
import com.polidea.rxandroidble2.RxBleConnection
import java.util.Locale
import java.util.UUID

internal class BleCoreServiceGetNotificationObservableStarted(private val characteristic: UUID) :
    (RxBleConnection) -> Unit {
    override fun invoke(rxBleConnection: RxBleConnection) {
        // The message shows the characteristic's name from GattServices, then its UUID in
        // brackets, formatted with the default locale.
        Logger.info(
            String.format(
                Locale.getDefault(),
                "%s[%s] > Notification observer has started",
                GattServices.getName(characteristic),
                characteristic.toString()
            )
        )
    }
}
