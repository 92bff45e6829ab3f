/*
 * Runs lock authentication as a queued task: it sorts each payload from the lock into success, a
 * failure marker or a challenge. For a challenge it fetches a token from SchlageService and writes
 * the token's length, message and CRC back to the lock. Success marks the device info as
 * authenticated and starts the next queued task. Failure either ends the session by clearing the
 * task queue, or after one second queues a fresh ConnectTask with a raised retry count. A 25
 * second timer forces the final failure path if success never arrives.
 */
package ai.homebase.telmetia.domain.bluetooth.tasks

import ai.homebase.telmetia.domain.bluetooth.enums.Telmetia
import ai.homebase.telmetia.domain.bluetooth.extension.toBase64
import ai.homebase.telmetia.domain.bluetooth.extension.toHexString
import ai.homebase.telmetia.domain.bluetooth.interfaces.internal.IBluetoothCore
import ai.homebase.telmetia.domain.bluetooth.interfaces.internal.ITaskController
import ai.homebase.telmetia.domain.bluetooth.network.apis.SchlageService
import ai.homebase.telmetia.domain.bluetooth.network.responses.DataServiceMessageResponse
import ai.homebase.telmetia.domain.bluetooth.services.GattServices
import ai.homebase.telmetia.domain.bluetooth.services.RxDataService
import ai.homebase.telmetia.domain.bluetooth.tasks.base.Task
import ai.homebase.essential.util.Logger

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.Arrays

import retrofit2.Response

import kotlin.text.Charsets

class AuthenticateTask(private val controller: ITaskController, private var appInfoItems: List<String> = listOf()) : Task(controller) {
    /**
     * Holds the last non-empty payload that matched neither the serial number nor the failure
     * marker; if it is still null at final failure, that absence is logged and recorded.
     */
    private var authChallenge: ByteArray? = null
    /**
     * False on the first attempt and set true before each retry; it is passed with the token
     * request.
     */
    private var forceKeyRenewal = false
    override val priority = Telmetia.TaskStatus.Authenticate.Authenticating.priority
    private val AUTHENTICATION_FAILURE = byteArrayOf(0x46, 0x41, 0x49, 0x4c, 0x0) //FAIL\0
    /**
     * Starts at 1 and is compared with maxRetry by equality in failure(), so with maxRetry 3 two
     * retries happen before the final failure.
     */
    override var retryCount = 1

    override fun start() {
        Logger.error("$deviceSerial :: Authentication Start")
        appInfoItems.forEach { addSessionInfoItem(it) }
        // The list is emptied after its items are recorded, so a second start() does not record
        // them again.
        appInfoItems = listOf()
        controller.taskStatusUpdate = Telmetia.TaskStatus.Authenticate.Authenticating

        // The timeout is still armed after an immediate completion, but it returns early because
        // isComplete is set.
        if (this.controller.isAuthenticated) complete()
        startTimeoutTimer()
    }

    override fun complete() {
        this.isComplete = true
        Logger.error("$deviceSerial :: Authentication Success")
        this.controller.taskStatusUpdate = Telmetia.TaskStatus.Authenticate.Success
        uploadSessionInformation()
        this.controller.deviceInfo.isAuthenticated = true
        addSessionInfoItem("Authentication Success")
        // Clearing disposables drops any pending token request before control passes to the next
        // queued task.
        compositeDisposable.clear()

        startNextTask()
    }

    override fun failure() {
        compositeDisposable.clear()
        if(this.retryCount == this.maxRetry){
            Logger.error("$deviceSerial :: Failed to Authenticate")
            addSessionInfoItem("Failed to Authenticate")

            if(authChallenge == null) {
                Logger.error("$deviceSerial :: Lock failed to send auth challenge")
                addSessionInfoItem("Lock failed to send auth challenge")
            }
            controller.taskStatusUpdate = Telmetia.TaskStatus.Authenticate.Failure(controller.bleSessionId)
            // Emptying the queue keeps later tasks from running once authentication has finally
            // failed.
            controller.taskQueue.clear()
            uploadSessionInformation()
        } else {
            // From here on, token requests ask for key renewal.
            forceKeyRenewal = true
            retryCount += 1

            Logger.error("$deviceSerial :: Failed Auth: attempt #$retryCount")
            controller.cleanup()

            // Example: with retryCount 1 and maxRetry 3, the count becomes 2 and
            // ConnectTask(controller, 2) is queued, so the connect step continues the same retry
            // count. This task is then force-stopped and the queue head is started.
            delay(1000){
                controller.taskQueue.apply {
                    this.add(ConnectTask(controller, retryCount))
                    this@AuthenticateTask.forceStop()
                    this.peek()?.start()
                }
            }
        }
    }

    override fun handleTxData(byteArray: ByteArray) {
        Logger.error("$deviceSerial :: Auth :: TxData => ${byteArray.toHexString()}")
        // The lock's extended serial number signals success; the exact failure marker signals
        // rejection; any other payload is handled as a challenge.
        if (Arrays.equals(byteArray, controller.deviceInfo.extendedSerialNumber)) complete()
        else if (Arrays.equals(byteArray, AUTHENTICATION_FAILURE)) {
            addSessionInfoItem("Failed to Authenticate with lock [FAIL0]")
            Logger.error("$deviceSerial :: Failed to Authenticate with lock [FAIL0]")
            failure()
        } else {
            // An empty payload keeps the earlier challenge, so the fetch below reuses it, or does
            // nothing if none was received.
            if (byteArray.isNotEmpty()) {
                authChallenge = byteArray
                Logger.error("$deviceSerial :: Auth Challenge => ${byteArray.toHexString()}")
            }
            addSessionInfoItem("Auth Challenge [${byteArray.toBase64()}]")
            fetchAuthenticationToken()
        }
    }

    private fun fetchAuthenticationToken() {
        Logger.error("$deviceSerial :: Fetching Auth Token1 :: ${authChallenge?.toHexString() ?: "No Challenge present?"}")
        authChallenge?.let { challenge ->
            if (challenge.isEmpty()) return
            Logger.error("$deviceSerial :: Fetching Auth Token2")
            // ISO-8859-1 maps each byte to exactly one character, so every challenge byte survives
            // the conversion to a string.
            val challengeString = String(challenge, charset = Charsets.ISO_8859_1)
            val fetchAuthToken = SchlageService.getInstance(controller.restClientConfig)
                    .getAuthenticationToken(controller.deviceInfo.schlageLock.lockId, challengeString, forceKeyRenewal, controller.bleSessionId)
                    .observeOn(AndroidSchedulers.mainThread())

            // Callbacks run on the Android main thread because of observeOn; a transport error
            // reaches the second lambda and also ends in failure().
            compositeDisposable.add(fetchAuthToken.subscribe({ resp: Response<DataServiceMessageResponse> ->
                val body = resp.body()
                val error = resp.errorBody()
                Logger.error("$deviceSerial :: Auth token received")
                // A 401 is treated as failure whether or not a body is present.
                if (resp.code() == 401) {
                    Logger.error("$deviceSerial :: Lock Service - Auth token => Code 401")
                    failure()
                } else {
                    // If there is neither a body nor an error body, nothing further happens here
                    // and only the timeout can end the task.
                    if (body != null) sendMessage(body)
                    else error?.let {
                        Logger.error("$deviceSerial :: ${it.string()}")
                        failure()
                    }
                }
            }) {
                Logger.error("$deviceSerial :: $it")
                failure()
            })
        }
    }

    private fun sendMessage(response: DataServiceMessageResponse) {
        Logger.error("$deviceSerial :: Sending Auth Token Response")

        // Each string field becomes one byte per character, the reverse of the challenge
        // conversion in fetchAuthenticationToken().
        val length = response.length.toByteArray(charset = Charsets.ISO_8859_1)
        val message = response.message.toByteArray(charset = Charsets.ISO_8859_1)
        val crc = response.crc.toByteArray(charset = Charsets.ISO_8859_1)
        // A session id already held by the controller is kept; the response's id is used only when
        // none exists.
        if (this.controller.bleSessionId == null) controller.bleSessionId = response.sessionId

        // failure() handles retry and queue handling, and the message is not sent.
        if (message.size < 128) {
            Logger.error("$deviceSerial :: Invalid data size")
            failure()
            return
        }
        // The length is written before the message and CRC are sent.
        controller.writeMessageAuth(GattServices.Data.RxLength, length)
        RxDataService(controller as IBluetoothCore).sendRxDataAndCrc(message, crc)
    }

    private fun startTimeoutTimer() {
        delay(25000) {
            if(isComplete) return@delay
            // Setting the count to maxRetry makes failure() take the final branch, so a timeout
            // never reconnects.
            retryCount = maxRetry
            Logger.error("$deviceSerial :: Authentication timeout")
            addSessionInfoItem("Authentication timed out")
            failure()
        }
    }
}
