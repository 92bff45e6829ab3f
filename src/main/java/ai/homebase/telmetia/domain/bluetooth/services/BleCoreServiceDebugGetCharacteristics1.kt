/*
 * Logs every GATT service of a discovered device by its position, then each of its characteristics
 * as UUID and property bitmask, all at error level.
 */
package ai.homebase.telmetia.domain.bluetooth.services

import ai.homebase.essential.util.Logger
import com.polidea.rxandroidble2.RxBleDeviceServices

internal object BleCoreServiceDebugGetCharacteristics1 : (RxBleDeviceServices) -> Unit {
    override fun invoke(services: RxBleDeviceServices) {
        for ((index, service) in services.bluetoothGattServices.withIndex()) {
            Logger.error("Service #$index")
            service.characteristics.forEach {
                Logger.error("\t${it.uuid} >> ${it.properties}")
            }
        }
    }
}
