/*
 * Unchecked base exception for this Bluetooth layer; both SDK timeout exceptions extend it.
 */
package ai.homebase.telmetia.domain.bluetooth.exceptions

open class HbTelmetiaException(message: String) : RuntimeException(message)
