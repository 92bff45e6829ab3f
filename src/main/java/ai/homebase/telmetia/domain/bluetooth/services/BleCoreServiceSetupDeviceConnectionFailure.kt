/*
 * Connection error callback that picks the log level by exception type.
 */
package ai.homebase.telmetia.domain.bluetooth.services

import ai.homebase.essential.util.Logger
import com.polidea.rxandroidble2.exceptions.BleDisconnectedException

internal object BleCoreServiceSetupDeviceConnectionFailure : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        when {
            // A BleDisconnectedException is logged only at debug level; every other throwable goes
            // to the error log.
            throwable is BleDisconnectedException -> Logger.debug(throwable)
            else -> Logger.error(throwable)
        }
    }
}
