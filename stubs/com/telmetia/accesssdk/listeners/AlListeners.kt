// Stand-in for the listener interfaces of the Telmetia mobile-access SDK, which no registry serves.
package com.telmetia.accesssdk.listeners

import com.telmetia.accesssdk.interfaces.IAlAccessDevice
import com.telmetia.accesssdk.models.AlAccessResponse

interface IAlListener<T> {
    fun onSuccess(response: T)
    fun onError(error: Throwable)
}

interface IAlDeviceSearchListener {
    fun onScanStateChange(isScanning: Boolean)
    fun onAccessDeviceFound(device: IAlAccessDevice)
    fun onError(throwable: Throwable)
}

interface IAlAccessDeviceListener {
    fun onPayloadStateChange(response: AlAccessResponse)
    fun onPayloadError(error: Throwable)
    fun onPayloadTimeout(response: AlAccessResponse)
}
