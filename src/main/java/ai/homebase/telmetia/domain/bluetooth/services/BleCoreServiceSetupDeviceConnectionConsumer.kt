/*
 * Connection consumer with an empty body, so each connection it receives is ignored.
 */
package ai.homebase.telmetia.domain.bluetooth.services

import com.polidea.rxandroidble2.RxBleConnection

internal object BleCoreServiceSetupDeviceConnectionConsumer : (RxBleConnection) -> Unit {
    override fun invoke(connection: RxBleConnection) { }
}
