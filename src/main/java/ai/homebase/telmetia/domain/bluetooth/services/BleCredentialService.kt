/*
 * Enrolls this phone with the Telmetia access SDK and then opens Schlage locks over BLE with the
 * payload it got. Enrollment is a chain of async SDK calls: enrollDevice, then on success
 * fetchRights, then one payload pull per right, and each right's first payload goes to
 * DeviceEnrollmentListener.onSuccess. To engage, searchPlatinumDevice scans for the lock whose
 * serial matches, or engageDevice takes a device already found. Both lead to connectToDevice,
 * which attaches an access listener, connects, sends the payload once CONNECTED and reports the
 * result on uiScope. Three fields are shared by all paths: currentDevice, the active
 * deviceSearchUtility, and the cancelEngage flag that disconnect() sets.
 */
package ai.homebase.telmetia.domain.bluetooth.services

import ai.homebase.telmetia.domain.bluetooth.exceptions.BleSdkEngageException
import ai.homebase.telmetia.domain.bluetooth.exceptions.BleSdkEngageTimeoutException
import ai.homebase.telmetia.domain.bluetooth.exceptions.BleSdkSearchTimeoutException
import ai.homebase.telmetia.domain.bluetooth.exceptions.HbTelmetiaException
import ai.homebase.telmetia.domain.bluetooth.extension.toHexString
import ai.homebase.telmetia.domain.bluetooth.interfaces.DeviceEngageListener
import ai.homebase.telmetia.domain.bluetooth.interfaces.DeviceEnrollmentListener
import ai.homebase.telmetia.domain.bluetooth.model.SchlageLock
import ai.homebase.essential.util.Logger
import ai.homebase.telmetia.domain.bluetooth.tools.ioScope
import ai.homebase.telmetia.domain.bluetooth.tools.uiScope

import android.util.Base64

import com.telmetia.accesssdk.actions.AlDeviceSearchUtility
import com.telmetia.accesssdk.actions.AlEnrollmentManager
import com.telmetia.accesssdk.actions.AlPlatinumDevice
import com.telmetia.accesssdk.actions.AlRightsManager
import com.telmetia.accesssdk.enums.AlDeviceType
import com.telmetia.accesssdk.enums.AlPayloadState
import com.telmetia.accesssdk.enums.AlPayloadType
import com.telmetia.accesssdk.exceptions.AlDeviceEncryptionKeyException
import com.telmetia.accesssdk.exceptions.AlInvalidAccessRightException
import com.telmetia.accesssdk.interfaces.IAlAccessDevice
import com.telmetia.accesssdk.listeners.IAlAccessDeviceListener
import com.telmetia.accesssdk.listeners.IAlDeviceSearchListener
import com.telmetia.accesssdk.listeners.IAlListener
import com.telmetia.accesssdk.models.AlAccessRequest
import com.telmetia.accesssdk.models.AlAccessResponse
import com.telmetia.accesssdk.models.AlEnrollDeviceRequest
import com.telmetia.accesssdk.models.AlEnrollDeviceResponse
import com.telmetia.accesssdk.models.AlPayload
import com.telmetia.accesssdk.models.AlPayloadsRequest
import com.telmetia.accesssdk.models.AlPullPayloadsRequest
import com.telmetia.accesssdk.models.AlPullPayloadsResponse
import com.telmetia.accesssdk.models.AlPullRightsRequest
import com.telmetia.accesssdk.models.AlPullRightsResponse
import com.telmetia.accesssdk.models.AlRight
import com.telmetia.altranslation.toJson

import java.util.UUID

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class BleCredentialService {
    /**
     * The device that disconnect() closes. It is replaced when a matching lock is found, or when
     * engageDevice has to reconnect.
     */
    private var currentDevice: AlPlatinumDevice? = null
    /**
     * The scan in progress. searchPlatinumDevice compares callbacks against it by identity, so
     * events from a scan that was replaced are ignored.
     */
    private var deviceSearchUtility: AlDeviceSearchUtility? = null
    /**
     * Set by disconnect() and cleared at the start of each engage. It is checked just before
     * sendPayload, so a disconnect that comes between connect and CONNECTED keeps the payload from
     * being sent.
     */
    private var cancelEngage = false

    // region Enroll
    // call this
    fun startDeviceEnrollment(
        enrollmentListener: DeviceEnrollmentListener,
        jwtId: String,
        jwtAccess: String,
        integrationID: String
    ) {
        // Returns at once. Results arrive later through enrollmentListener, with up to one success
        // or error per access right.
        enrollDevice(jwtId, jwtAccess, integrationID, enrollmentListener)
    }
    // endregion

    // region Connect and Engage
    // call this
    fun searchPlatinumDevice(
        lock: SchlageLock,
        payload: AlPayload,
        timeoutInSeconds: Int,
        engageListener: DeviceEngageListener,
        onDeviceFound: ((AlPlatinumDevice) -> Unit)? = null
    ) {
        // The new utility is stored before the old one is cancelled. The old scan's stop event
        // then finds deviceSearchUtility !== its own utility and does not report a timeout.
        val previousSearch = deviceSearchUtility
        val searchUtility = AlDeviceSearchUtility()
        deviceSearchUtility = searchUtility
        previousSearch?.cancelSearch(arrayOf(AlDeviceType.BLE_Platinum))
        cancelEngage = false
        // Local to this search and captured only by this search's listener.
        var deviceFound = false

        deviceSearchUtility?.setDeviceSearchListener(object : IAlDeviceSearchListener {
            override fun onScanStateChange(isScanning: Boolean) {
                Logger.info("BLE Scan :: Scan State :: ${if (isScanning) "Scanning for device" else "Scan stopped"}")
                // A scan that stops before any match counts as a search timeout. After a match,
                // cancelSearch also ends the scan, but deviceFound is already true, so no error is
                // sent, nor by a scan that a newer search replaced.
                if (isScanning.not() && deviceFound.not() && deviceSearchUtility === searchUtility) {
                    // The error is posted to the UI scope first, and then the current device
                    // session is closed.
                    uiScope.launch { engageListener.onError(BleSdkSearchTimeoutException("Failed to find lock - Timed out")) }
                    disconnect()
                }
            }

            override fun onAccessDeviceFound(device: IAlAccessDevice) {
                if (device is AlPlatinumDevice) {
                    // Called for every Platinum device seen, before the serial check.
                    onDeviceFound?.invoke(device)
                    // The advertised serial is Base64, decoded to bytes and then rendered as hex.
                    // Contains lets the lock's hex serial match part of it, ignoring case. For
                    // example, an advertised "0001ABCD" matches a lock serial of "01abcd".
                    if (Base64.decode(device.currentDevice.serialNumber, Base64.DEFAULT or Base64.NO_WRAP).toHexString()
                            .contains(lock.serialNumber!!.toHexString(), ignoreCase = true)
                    ) {
                        // Any earlier session is closed before the reference is replaced, so no
                        // connection is left without an owner.
                        currentDevice?.disconnect()
                        currentDevice = device
                        Logger.info("${device.currentDevice.name} - accessing")
                        deviceFound = true

                        connectToDevice(device, engageListener, AlAccessRequest().setPayload(payload))
                        // need to cancel search after found
                        searchUtility.cancelSearch(
                            arrayOf(AlDeviceType.BLE_Platinum)
                        )
                    }
                }
            }

            override fun onError(throwable: Throwable) {
                // Scan errors are forwarded but do not disconnect or stop the search.
                uiScope.launch { engageListener.onError(throwable) }
            }
        })
        // The SDK stops the scan after timeoutInSeconds. If that stop comes without a match, it
        // produces the timeout error above.
        deviceSearchUtility?.searchForDevices(arrayOf(AlDeviceType.BLE_Platinum), timeoutInSeconds)
    }

    fun searchPlatinumDevices(
        timeoutInSeconds: Int,
        onDeviceFound: (AlPlatinumDevice) -> Unit,
        scanStateChange: (Boolean) -> Unit
    ) {
        // This utility becomes the one that a later searchPlatinumDevice call cancels.
        deviceSearchUtility = AlDeviceSearchUtility()

        deviceSearchUtility?.setDeviceSearchListener(object : IAlDeviceSearchListener {
            override fun onScanStateChange(isScanning: Boolean) {
                // Scan state is passed through raw. A scan that ends with nothing found raises no
                // error here.
                scanStateChange.invoke(isScanning)
            }

            override fun onAccessDeviceFound(device: IAlAccessDevice) {
                if (device is AlPlatinumDevice) {
                    Logger.info("Device found :: ${device.name}")
                    onDeviceFound.invoke(device)
                }
            }

            override fun onError(throwable: Throwable) {
                // Errors are only logged; the caller is not notified.
                Logger.error("Device Search Error :: ${throwable.message}")
                throwable.printStackTrace()
            }
        })
        deviceSearchUtility?.searchForDevices(arrayOf(AlDeviceType.BLE_Platinum), timeoutInSeconds)
    }

    fun engageDevice(
        alPayload: AlPayload,
        device: AlPlatinumDevice,
        engageListener: DeviceEngageListener
    ) {
        try {
            // Cleared so that an earlier disconnect() does not block this new engage.
            cancelEngage = false
            val request = AlAccessRequest().setPayload(alPayload)
            Logger.info("Payload State :: Direct Engage :: ${device.currentPayloadState.name}")
            // An already connected device gets the payload straight away. No new listener or
            // manual timeout is set up here, so results go to whatever listener an earlier
            // connectToDevice attached.
            if (device.currentPayloadState == AlPayloadState.CONNECTED) {
                if (cancelEngage.not()) device.sendPayload(request)
            } else {
                // Tracked so that disconnect() and the manual timeout can close this device.
                currentDevice = device
                connectToDevice(device, engageListener, request)
            }
        } catch (e: Exception) {
            // Exceptions from building or sending the request reach the caller on the UI scope.
            uiScope.launch {
                engageListener.onError(e)
            }
        }
    }
    // endregion

    // region Engage
    fun connectToDevice(
        device: AlPlatinumDevice,
        engageListener: DeviceEngageListener,
        accessRequest: AlAccessRequest? = null
    ) {
        // Only ACCESS_SUCCESS, ACCESS_FAIL, payload error, payload timeout and a failed connect set this. A session
        // that reaches CONNECTED but nothing further still hits the manual timeout below.
        var hasFinished = false
        // A fresh listener is created on each call. It captures device, accessRequest and
        // engageListener for this session only.
        val listener = object : IAlAccessDeviceListener {
            override fun onPayloadStateChange(response: AlAccessResponse) {
                try {
                    uiScope.launch { Logger.info("Payload State :: ${device.currentPayloadState.name}") }
                    when (response.state) {
                        AlPayloadState.CONNECTED -> {
                            // With a null accessRequest the device only connects and nothing is
                            // sent. cancelEngage is read at CONNECTED time, not at call time.
                            if (accessRequest != null && cancelEngage.not()) {
                                device.sendPayload(accessRequest)
                            }
                        }

                        AlPayloadState.ACCESS_SUCCESS -> {
                            hasFinished = true
                            uiScope.launch { engageListener.onEngageSuccess() }
                        }

                        // A refused access is reported with the timeout exception type, with its
                        // own message.
                        AlPayloadState.ACCESS_FAIL -> {
                            hasFinished = true
                            uiScope.launch {
                                engageListener.onError(
                                    BleSdkEngageTimeoutException(
                                        "Failed to engage lock"
                                    )
                                )
                            }
                        }

                        else -> Unit
                    }
                } catch (e: Exception) {
                    // Exceptions thrown while handling a state, such as from sendPayload, are
                    // wrapped in BleSdkEngageException, with a default message when they have
                    // none.
                    uiScope.launch {
                        engageListener.onError(
                            BleSdkEngageException(
                                e.message
                                    ?: "Failed to connect to device", e
                            )
                        )
                    }
                }
            }

            override fun onPayloadError(error: Throwable) {
                uiScope.launch {
                    engageListener.onError(
                        BleSdkEngageException("Telmetia payload error", error)
                    )
                }
                hasFinished = true
            }

            override fun onPayloadTimeout(response: AlAccessResponse) {
                uiScope.launch {
                    engageListener.onError(
                        BleSdkEngageTimeoutException("Payload Timeout :: ${response.toJson()}")
                    )
                }
                hasFinished = true
            }
        }

        try {
            // The listener is attached before connect() so that the first state changes are not
            // missed.
            device.setAccessDeviceListener(listener)
            device.connect()
        } catch (e: Exception) {
            Logger.error("BLE ERROR :: this does happen here sometimes?")
            // Marks the session finished so the manual timeout does not report a second error.
            hasFinished = true
            uiScope.launch { engageListener.onError(BleSdkEngageException("Random error found..", e)) }
        }

        // manual timeout when the lock has not answered in time
        delayAction(7000L) {
            // Runs 7000 ms after connect() on uiScope, and reads hasFinished as it stands at that
            // moment.
            if (hasFinished) return@delayAction
            // disconnect() sets cancelEngage, so a CONNECTED event that arrives late will not send
            // the payload.
            disconnect()

            uiScope.launch {
                Logger.info("Payload State :: Manual Timeout :: ${device.currentPayloadState.name}")
                engageListener.onError(
                    BleSdkEngageTimeoutException("Failed to engage lock - Timed out")
                )
            }
        }
    }
    // endregion

    // region Public methods
    fun disconnect() {
        try {
            // The flag is set before the disconnect call, so any state callback that follows finds
            // the engage cancelled.
            cancelEngage = true
            currentDevice?.disconnect()
        } catch (e: Exception) {
            // Failures are only logged, so the search, timeout and engage paths that call this
            // never see an exception.
            Logger.debug(e.message)
        }
    }
    // endregion

    // region Enroll Private methods
    private fun enrollDevice(
        idToken: String,
        accessToken: String,
        integrationID: String,
        enrollmentListener: DeviceEnrollmentListener
    ) {
        val enrollmentManager = AlEnrollmentManager()
        // UUID.fromString throws IllegalArgumentException on a malformed integrationID. That
        // happens before any listener is set, so the exception goes to the caller of
        // startDeviceEnrollment.
        val request = AlEnrollDeviceRequest()
            .setIdToken(idToken)
            .setIntegrationId(UUID.fromString(integrationID))

        enrollmentManager.setEnrollDeviceListener(object :
            IAlListener<AlEnrollDeviceResponse> {
            override fun onSuccess(response: AlEnrollDeviceResponse) {
                Logger.logObject(response)
                // Only the access token is carried into the next step; the enrollment response
                // itself is just logged.
                fetchRights(accessToken, enrollmentListener)
            }

            override fun onError(error: Throwable) {
                // The listener hears the error first. For AlDeviceEncryptionKeyException it is
                // then also told to reset the stored BLE credential.
                enrollmentListener.onError(error)
                Logger.error(error)
                if (error is AlDeviceEncryptionKeyException) {
                    enrollmentListener.resetBleCredential()
                } else {
                    error.printStackTrace()
                }
            }
        })
        enrollmentManager.enrollDevice(request)
    }

    private fun fetchRights(
        accessToken: String,
        enrollmentListener: DeviceEnrollmentListener
    ) {
        val rightsManager = AlRightsManager()
        // Rights are requested with ignoreCache true. The payload pulls below pass false.
        val request = AlPullRightsRequest().setIgnoreCache(true)

        rightsManager.setPullAccessRightsListener(object :
            IAlListener<AlPullRightsResponse> {
            override fun onSuccess(response: AlPullRightsResponse) {
                // Each right starts its own payload pull, so onSuccess can fire once per right. An
                // empty list is reported as an error.
                if (response.rights.isEmpty()) {
                    enrollmentListener.onError(
                        HbTelmetiaException("Mobile Credential :: AccessRights came back empty")
                    )
                    return
                }
                for (right in response.rights) {
                    // Pulling Right Payloads
                    fetchCredentialPayload(accessToken, right, enrollmentListener)
                }
            }

            override fun onError(error: Throwable) {
                // No retry is made; the enrollment chain ends here.
                enrollmentListener.onError(error)
                Logger.logObjectAsError(error)
            }
        })
        rightsManager.pullAccessRights(request)
    }

    private fun fetchCredentialPayload(
        accessToken: String,
        accessRight: AlRight?,
        enrollmentListener: DeviceEnrollmentListener
    ) {
        // A null right is reported as an error, and the other rights carry on.
        if (accessRight == null) {
            enrollmentListener.onError(
                HbTelmetiaException("Mobile Credential :: AccessRights came back null")
            )
            return
        }
        // A separate manager per right, so each right's listener handles only its own payload
        // response.
        val rightsManager = AlRightsManager()
        val request = AlPullPayloadsRequest()
            .setAccessToken(accessToken)
            .setRightId(accessRight.id)
            .setIgnoreCache(false)
            .addPayloadRequests(
                AlPayloadsRequest()
                    .setPayloadType(AlPayloadType.BLE_Platinum)
            )

        rightsManager.setPullAccessPayloadsListener(object :
            IAlListener<AlPullPayloadsResponse> {
            override fun onSuccess(response: AlPullPayloadsResponse) {
                // Only the first payload is used. An empty list becomes an error.
                val payload = response.payloads.firstOrNull()
                if (payload != null) {
                    enrollmentListener.onSuccess(payload)
                } else {
                    enrollmentListener.onError(
                        HbTelmetiaException("Mobile Credential :: Payload came back null")
                    )
                }
            }

            override fun onError(error: Throwable) {
                // AlInvalidAccessRightException is only logged, so a right that fails this way
                // produces no listener callback.
                if (error is AlInvalidAccessRightException) {
                    Logger.error(error)
                } else {
                    enrollmentListener.onError(error)
                }
            }
        })
        rightsManager.pullAccessPayloads(request)
    }
// endregion
}

/**
 * Waits on ioScope and then runs action on uiScope; the default wait is 300 ms. The job is not
 * returned, so a scheduled action cannot be cancelled, and callers such as connectToDevice check
 * flags inside the action instead.
 */
fun delayAction(timeInMs: Long = 300L, action: () -> Unit) {
    ioScope.launch {
        delay(timeInMs)
        uiScope.launch { action() }
    }
}
