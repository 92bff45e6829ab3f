/*
 * A delegate that reacts to every assignment of the IP address bytes, even the same value again.
 * It logs the bytes as hex at error level and passes them to the head task of taskQueue, if there
 * is one.
 */
package ai.homebase.telmetia.domain.bluetooth.services

import ai.homebase.telmetia.domain.bluetooth.extension.toHexString
import ai.homebase.essential.util.Logger
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class IpAddressObserver(
    initialValue: ByteArray,
    private val service: BleCoreService
) : ObservableProperty<ByteArray>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: ByteArray, newValue: ByteArray) {
        Logger.error("IPAddress :: " + newValue.toHexString())
        service.taskQueue.peek()?.handleIpAddress(newValue)
    }
}
