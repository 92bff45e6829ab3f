/*
 * Fetches a reset command for the current BLE session from the remote lock service, writes it to
 * the connected device, and judges the device's reply. start sets the Resetting status and
 * requests the command. A response body goes to sendDataServiceMessage, which writes the length,
 * then the message and CRC, and arms a timeout. The reply arrives through handleTxData. Every
 * failure path goes through failure(), which reruns start until retryCount equals maxRetry, then
 * reports an Engage failure and moves on.
 */
package ai.homebase.telmetia.domain.bluetooth.tasks

import ai.homebase.telmetia.domain.bluetooth.enums.Telmetia.TaskStatus
import ai.homebase.telmetia.domain.bluetooth.exceptions.HbTelmetiaException
import ai.homebase.telmetia.domain.bluetooth.interfaces.internal.IBluetoothCore
import ai.homebase.telmetia.domain.bluetooth.interfaces.internal.ITaskController
import ai.homebase.telmetia.domain.bluetooth.network.apis.SchlageService
import ai.homebase.telmetia.domain.bluetooth.network.responses.DataServiceMessageResponse
import ai.homebase.telmetia.domain.bluetooth.services.GattServices
import ai.homebase.telmetia.domain.bluetooth.services.RxDataService
import ai.homebase.telmetia.domain.bluetooth.tasks.base.Task
import ai.homebase.essential.util.Logger
import io.reactivex.android.schedulers.AndroidSchedulers

internal class ResetTask(
    private val controller:ITaskController,
    currentRetryCount:Int
): Task(controller) {
    /**
     * Either of these two replies counts as success, and any other payload is a failure.
     */
    private val RESET_SUCCESS = byteArrayOf(0xAC.toByte(), 0xEF.toByte())
    private val RESET_ALTERNATE_SUCCESS = byteArrayOf(0x00.toByte(), 0x00.toByte())
    /**
     * Taken from the constructor, so a task built with a count already at maxRetry ends on its
     * first failure.
     */
    override var retryCount = currentRetryCount
    override val priority = TaskStatus.Engage.Resetting.priority - 1

    override fun start() {
        controller.setTaskStatusUpdate(TaskStatus.Engage.Resetting)
        fetchEngageMessage()
    }

    override fun complete() {
        Logger.error("Reset Success")
        compositeDisposable.clear()
        startNextTask()
    }

    override fun failure() {
        compositeDisposable.clear()
        // Example: if maxRetry were 3 and the count started at 0, failures raise it to 1, 2 and 3,
        // and the fourth failure ends the task.
        if (retryCount == maxRetry) {
            Logger.error("Failed to Reset")
            controller.setTaskStatusUpdate(TaskStatus.Engage.Failure(controller.bleSessionId))
            controller.taskQueue.remove()
            addSessionInfoItem("Failed to reset command counter [${maxRetry}x]" )
            addSessionInfoItem("Engage Failure" )
            startNextTask()
        } else {
            retryCount += 1
            Logger.error("Reset Retry: $retryCount")
            // A retry reruns the whole sequence, including a fresh request for the command.
            start()
        }
    }

    private fun fetchEngageMessage() {
        val out = SchlageService.getInstance(controller.restClientConfig).getResetCommand(
            controller.deviceInfo.schlageLock.lockId,
            SchlageService.SessionRequest(controller.bleSessionId)
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val message = response.body()
                // A request error or error body is logged and passed to failure(), which may
                // retry.
                val errorBody = response.errorBody()
                // If neither a body nor an error body is present, no further step is taken.
                if(message != null) {
                    sendDataServiceMessage(message)
                } else if (errorBody != null) {
                    Logger.error(errorBody.string())
                    failure()
                }
            }, {
                Logger.error(it)
                failure()
            })
        compositeDisposable.add(out)
    }

    private fun sendDataServiceMessage(message: DataServiceMessageResponse) {
        // Both checks run before any write, so nothing is sent unless the device is connected and
        // authenticated.
        if (!controller.isConnected) { throw HbTelmetiaException("SchlageController is NOT CONNECTED to a device") }
        if (!controller.isAuthenticated) { throw HbTelmetiaException("SchlageController is NOT AUTHENTICATED with device")}

        // ISO-8859-1 maps each character from 0 to 255 to exactly one byte, so the strings turn
        // back into their raw byte values.
        val lenBytes = message.length.toByteArray(Charsets.ISO_8859_1)
        val msgBytes = message.message.toByteArray(Charsets.ISO_8859_1)
        val crcBytes = message.crc.toByteArray(Charsets.ISO_8859_1)

        // The length goes to RxLength before the message and CRC are sent through RxDataService.
        controller.writeMessage(GattServices.Data.RxLength, lenBytes)
        RxDataService(controller as IBluetoothCore).sendRxDataAndCrc(msgBytes, crcBytes)

        // After 4000 ms, this records a timeout and calls failure().
        delay (4000) {
            addSessionInfoItem("Reset command time out" )
            failure()
        }

    }


    /**
     * Called with the device's reply to the command written above.
     */
    override fun handleTxData(byteArray: ByteArray) {
        if (RESET_SUCCESS contentEquals byteArray) {
            // Complete
            complete()
        } else if (RESET_ALTERNATE_SUCCESS contentEquals byteArray) {
            // Complete
            complete()
        } else {
            failure()
        }
    }
}
