/*
 * Collects nearby Telmetia devices found over Bluetooth and matches one to a lock by serial
 * number. Each device the scan finds replaces the set with a new set that includes it. getDevice
 * decodes each device's Base64 serial, renders it as hex and compares it with the lock's serial.
 */
package ai.homebase.iot.presentation.lock.vm

import ai.homebase.telmetia.TelmetiaController
import ai.homebase.telmetia.domain.bluetooth.extension.toHexString
import ai.homebase.auxiliary.ui.base.BaseVM
import ai.homebase.essential.util.Logger
import ai.homebase.iot.domain.model.Lock

import android.content.Context
import android.util.Base64

import com.telmetia.accesssdk.actions.AlPlatinumDevice

import javax.inject.Inject

class BLECredentialVM @Inject constructor() : BaseVM() {

    var devices = setOf<AlPlatinumDevice>()

    fun scanForBleCredentialEnabledDevices(context: Context, scanTime: Int = 10) {
        // Any exception thrown while starting the scan is logged rather than rethrown.
        try {
            TelmetiaController.invoke().init(context)
                .findLocalBleCredentialDevices({
                    addBluetoothCredentialDevice(it)
                })
        } catch (e: Exception) {
            Logger.error(e)
        }
    }

    fun addBluetoothCredentialDevice(alPlatinumDevice: AlPlatinumDevice) {
        // Set semantics collapse duplicate finds according to AlPlatinumDevice equality.
        devices = devices + alPlatinumDevice
    }

    /**
     * Returns an AlPlatinumDevice corresponding to the provided lock's serial number.
     */
    fun getDevice(lock: Lock): AlPlatinumDevice? {
        // A lock without a serial number never matches any device.
        val serialNumber = lock.serialNumber ?: return null
        devices.forEach {
            val telmetiaSerialNumberBytes = Base64.decode(
                it.currentDevice.serialNumber,
                Base64.NO_WRAP
            )

            // The match is a case-insensitive substring test, so a lock serial "ab12" matches the
            // hex "00AB12FF". The first matching device in set iteration order is returned.
            if (
                telmetiaSerialNumberBytes.toHexString()
                    .contains(serialNumber, true)
            ) {
                return it
            }
        }
        return null
    }
}
