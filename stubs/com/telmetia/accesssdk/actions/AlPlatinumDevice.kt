// Stand-in for the lock side of the Telmetia mobile-access SDK (no registry serves it; the lock is a device): a lock
// found by AlDeviceSearchUtility among AlStandIn.nearbyDevices. It connects, and on a payload answers ACCESS_SUCCESS
// when the payload holds a right it accepts with that right's token, else ACCESS_FAIL; a lock made with
// answers = false never answers. Callbacks come on the main looper.
package com.telmetia.accesssdk.actions

import android.bluetooth.BluetoothDevice
import android.os.Handler
import android.os.Looper
import com.telmetia.accesssdk.enums.AlDeviceType
import com.telmetia.accesssdk.enums.AlPayloadState
import com.telmetia.accesssdk.interfaces.IAlAccessDevice
import com.telmetia.accesssdk.listeners.IAlAccessDeviceListener
import com.telmetia.accesssdk.listeners.IAlDeviceSearchListener
import com.telmetia.accesssdk.models.AlAccessRequest
import com.telmetia.accesssdk.models.AlAccessResponse

class AlPlatinumDevice(
    val bluetoothDevice: BluetoothDevice,
    val name: String,
    serialNumberBase64: String,
    private val acceptedRightIds: Set<String>,
    private val answers: Boolean = true
) : IAlAccessDevice {
    class DeviceDetails(val serialNumber: String, val name: String)

    override val deviceType = AlDeviceType.BLE_Platinum
    val currentDevice = DeviceDetails(serialNumberBase64, name)
    var currentPayloadState = AlPayloadState.DISCONNECTED
        private set
    private var listener: IAlAccessDeviceListener? = null
    private val handler = Handler(Looper.getMainLooper())

    fun setAccessDeviceListener(accessDeviceListener: IAlAccessDeviceListener) {
        listener = accessDeviceListener
    }

    fun connect() {
        currentPayloadState = AlPayloadState.CONNECTING
        handler.post { moveTo(AlPayloadState.CONNECTED) }
    }

    fun disconnect() {
        handler.removeCallbacksAndMessages(null)
        currentPayloadState = AlPayloadState.DISCONNECTED
    }

    fun sendPayload(request: AlAccessRequest) {
        if (currentPayloadState != AlPayloadState.CONNECTED) {
            handler.post { listener?.onPayloadError(IllegalStateException("not connected")) }
            return
        }
        if (!answers) return
        val payload = request.requestPayload
        val accepted = payload != null && payload.rightId in acceptedRightIds &&
            payload.token == AlStandIn.tokenFor(payload.rightId, payload.deviceId)
        handler.post { moveTo(if (accepted) AlPayloadState.ACCESS_SUCCESS else AlPayloadState.ACCESS_FAIL) }
    }

    private fun moveTo(state: AlPayloadState) {
        currentPayloadState = state
        listener?.onPayloadStateChange(AlAccessResponse(state, currentDevice.serialNumber))
    }
}

class AlDeviceSearchUtility {
    private var listener: IAlDeviceSearchListener? = null
    private var scanning = false
    private val handler = Handler(Looper.getMainLooper())

    fun setDeviceSearchListener(searchListener: IAlDeviceSearchListener) {
        listener = searchListener
    }

    fun searchForDevices(types: Array<AlDeviceType>, timeoutInSeconds: Int) {
        scanning = true
        listener?.onScanStateChange(true)
        AlStandIn.nearbyDevices.filter { it.deviceType in types }.forEach { device ->
            handler.post { if (scanning) listener?.onAccessDeviceFound(device) }
        }
        handler.postDelayed({ stop() }, timeoutInSeconds * 1000L)
    }

    fun cancelSearch(types: Array<AlDeviceType>) {
        stop()
    }

    private fun stop() {
        if (!scanning) return
        scanning = false
        handler.removeCallbacksAndMessages(null)
        listener?.onScanStateChange(false)
    }
}
