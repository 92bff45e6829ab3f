/*
 * Fetches the lock's configuration command from SchlageService using the lock id, security
 * revision number and session id, and writes it to the device's GetConfigs characteristic. The
 * reply is gathered in controller.txDataCollector, and handleTxCrc triggers an upload of the
 * gathered bytes through postBatteryLevel. A successful response completes the task. An error
 * body, a network error, a missing collector or the 10000 ms timer call failure, which marks
 * Failure, uploads session info and starts the next task. The collector is created just before the
 * write and cleared before the upload, so handleTxCrc only uploads while a collection is open.
 */
package ai.homebase.telmetia.domain.bluetooth.tasks

import ai.homebase.telmetia.domain.bluetooth.enums.Telmetia.TaskStatus
import ai.homebase.telmetia.domain.bluetooth.exceptions.HbTelmetiaException
import ai.homebase.telmetia.domain.bluetooth.interfaces.internal.ITaskController
import ai.homebase.telmetia.domain.bluetooth.network.apis.SchlageService
import ai.homebase.telmetia.domain.bluetooth.network.responses.GeneralServiceMessageResponse
import ai.homebase.telmetia.domain.bluetooth.services.GattServices
import ai.homebase.telmetia.domain.bluetooth.tasks.base.Task
import ai.homebase.essential.util.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.ByteArrayOutputStream

class LockConfigTask(val controller: ITaskController): Task(controller) {

    override val priority: Int = TaskStatus.FetchConfiguration.FetchingConfiguration.priority
    override var retryCount: Int = 3

    override fun start() {
        fetchConfigMessage()
        // The timer starts right after the fetch is subscribed, so its 10000 ms cover the fetch,
        // the device exchange and the upload together.
        startTimeout()
    }

    override fun complete() {
        Logger.error("Config Success")
        controller.taskStatusUpdate = TaskStatus.FetchConfiguration.Success
        compositeDisposable.clear()
        startNextTask()
    }

    override fun failure() {
        Logger.error("Config Failed")
        addSessionInfoItem("Lock Config Failed")
        compositeDisposable.clear()
        controller.taskStatusUpdate = TaskStatus.FetchConfiguration.Failure
        uploadSessionInformation()
        startNextTask()
    }

    override fun handleTxCrc(byteArray: ByteArray) {
        // A CRC that arrives before the collector is created, or after it has been cleared, is
        // ignored.
        controller.txDataCollector ?: return
        sendConfigToApi()
    }

    private fun fetchConfigMessage(){
        controller.taskStatusUpdate = TaskStatus.FetchConfiguration.FetchingConfiguration

        compositeDisposable.add(
            SchlageService.getInstance(controller.restClientConfig)
                .getConfigCommand(
                    controller.deviceInfo.schlageLock.lockId,
                    controller.deviceInfo.securityRevision.revisionNumber,
                    SchlageService.SessionRequest(sessionId = controller.bleSessionId)
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe (
                    { response ->
                        response.body()?.also { sendGeneralServiceMessage(it, controller.deviceInfo.schlageLock.lockId) }
                            ?: response.errorBody()?.also { failure() }
                    },
                    {
                        failure()
                        Logger.error(it)
                    }
                )
        )
    }

    private fun sendGeneralServiceMessage(message: GeneralServiceMessageResponse, lockId: String) {
        if (!controller.isConnected)  {
            throw HbTelmetiaException("SchlageController is NOT CONNECTED to a device")
        }

        if (!controller.isAuthenticated){
            throw HbTelmetiaException("SchlageController is NOT AUTHENTICATED with device")
        }

        // A fresh empty collector for every send keeps earlier data out of this reply; the 0 is
        // only an initial capacity and the stream grows as needed.
        controller.txDataCollector = ByteArrayOutputStream(0)
        val data = message.message.toByteArray(Charsets.ISO_8859_1)
        controller.writeMessage(GattServices.General.GetConfigs, data)
    }

    private fun sendConfigToApi() {
        // Fails the task if the collector has already been cleared.
        val data = controller.txDataCollector?.toByteArray() ?: run {
            failure()
            return
        }

        // Cleared before the upload starts, so a repeated handleTxCrc returns early instead of
        // uploading the same data twice.
        controller.txDataCollector = null

        // ISO_8859_1 maps each byte back to one character, which reverses the encoding used when
        // the command was sent.
        val request = SchlageService.PostBatteryLevelRequest(data.toString(Charsets.ISO_8859_1), controller.bleSessionId)

        compositeDisposable.add(
            SchlageService.getInstance(controller.restClientConfig)
                .postBatteryLevel(controller.deviceInfo.schlageLock.lockId, request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        response.body()?.also { complete() }
                            ?: response.errorBody()?.also { failure() }
                    },
                    {
                        failure()
                        Logger.error(it)
                    }
                )
        )
    }

    private fun startTimeout() {
        // After 10000 ms this records a timeout and calls failure.
        delay(10000) {
            Logger.error("LockConfig Task Timed Out")
            addSessionInfoItem("LockConfig Task Timeout")
            failure()
        }
    }
}
