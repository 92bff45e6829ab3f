/*
 * Runs the engage step of a lock session: it fetches an engage command for the lock and session
 * from SchlageService, writes its length, data and CRC to the device, and then judges the device's
 * reply in handleTxData. A reply matching either success pattern completes the task. Any other
 * reply, an error body or the 2000 ms timer calls failure. failure queues a ResetTask carrying the
 * raised retry count until retryCount equals maxRetry; then it posts the failed result when a
 * command id was fetched, sets Failure, uploads session info and moves on.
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

class EngageTask(private val controller: ITaskController): Task(controller) {
    override var retryCount: Int = 0
    override val priority: Int = TaskStatus.Engage.Engaging.priority
    /**
     * The device replies with two bytes, compared by content in handleTxData; this pattern and
     * ENGAGE_ALTERNATE_SUCCESS both count as success.
     */
    private val ENGAGE_SUCCESS = byteArrayOf(0xac.toByte(), 0xed.toByte())
    private val ENGAGE_ALTERNATE_SUCCESS = byteArrayOf(0x00.toByte(), 0x00.toByte())
    /**
     * Holds the id of the fetched command; while it is null, complete and failure record a session
     * info item instead of posting a result.
     */
    private var engageCommandId: String? = null

    override fun start() {
        controller.bleSessionId
        controller.taskStatusUpdate = TaskStatus.Engage.Engaging
        Logger.error("Starting Engage Task")

        fetchEngageMessage()
    }

    override fun complete() {
        Logger.error("Engage Success")
        compositeDisposable.clear()
        // The posted result's value is ignored and its errors are only logged, so the status
        // update and next task go ahead without waiting for it.
        engageCommandId?.also {
            SchlageService.getInstance(controller.restClientConfig)
                .postEngageSuccess(controller.deviceInfo.schlageLock.lockId, SchlageService.EngageResultRequest(controller.bleSessionId))
                .subscribe({}, { Logger.error(it) })
        } ?: run {
            addSessionInfoItem("Engage Success")
        }

        controller.taskStatusUpdate = TaskStatus.Engage.Success
        startNextTask()
    }

    override fun failure() {
        compositeDisposable.clear()
        // Uses equality: for example, if maxRetry were 3, failures at counts 0, 1 and 2 queue
        // ResetTasks with 1, 2 and 3, and the next failure ends the task.
        if (retryCount == maxRetry) {
            Logger.error("Failed to Engage")
            engageCommandId?.also {
                SchlageService.getInstance(controller.restClientConfig)
                    .postEngageFailed(controller.deviceInfo.schlageLock.lockId, SchlageService.EngageResultRequest(controller.bleSessionId))
                    .subscribe({}, { Logger.error(it) })
            } ?: run {
                addSessionInfoItem("Engage Failure")
            }
                
            controller.taskStatusUpdate = TaskStatus.Engage.Failure(controller.bleSessionId)
            uploadSessionInformation()
            startNextTask()
        } else {
            retryCount ++
            Logger.error("Engage Retry: $retryCount")
            // Starts whatever task is at the head of the queue after the add, which is the
            // ResetTask only if the queue puts it first.
            controller.taskQueue.add(ResetTask(controller, retryCount))
            controller.taskQueue.peek()?.start()
        }
    }

    /**
     * If the response has neither a body nor an error body, neither branch runs and nothing
     * further happens from this call.
     */
    private fun fetchEngageMessage() {
        compositeDisposable.add(
            SchlageService.getInstance(controller.restClientConfig)
                .getEngageCommand(controller.deviceInfo.schlageLock.lockId, SchlageService.SessionRequest(sessionId = controller.bleSessionId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response -> 
                        response.body()?.also { sendDataServiceMessage(it) }
                            ?: response.errorBody()?.also { failure() }
                    },
                    { 
                        //Set retry count to max if this failed before anything ever hit the device...
                        retryCount = maxRetry
                        failure()
                        Logger.error(it)
                    }
                )
        )
    }

    private fun sendDataServiceMessage(message: DataServiceMessageResponse) {
        // Stored before the connection checks, so a fetched command's result is still posted even
        // if a check throws.
        engageCommandId = message.commandId
        if (!controller.isConnected)  {
            throw HbTelmetiaException("SchlageController is NOT CONNECTED to a device")
        }

        if (!controller.isAuthenticated){
            throw HbTelmetiaException("SchlageController is NOT AUTHENTICATED with device")
        }
        // ISO_8859_1 turns each character from 0 to 255 into exactly one byte, so the string
        // fields carry raw bytes one for one.
        val length = message.length.toByteArray(Charsets.ISO_8859_1)
        val data = message.message.toByteArray(Charsets.ISO_8859_1)
        val crc = message.crc.toByteArray(Charsets.ISO_8859_1)

        // Writes the length first, and only then sends the data and CRC through RxDataService.
        controller.writeMessage(GattServices.Data.RxLength, length)
        RxDataService(controller as IBluetoothCore).sendRxDataAndCrc(data, crc)

        // After 2000 ms this records a timeout and calls failure, which counts as one more
        // attempt.
        delay(2000) {
            addSessionInfoItem("Engage command time out")
            failure()
        }
    }

    override fun handleTxData(byteArray: ByteArray) {
        if (byteArray.contentEquals(ENGAGE_SUCCESS)) {
            complete()
        } else if (byteArray.contentEquals(ENGAGE_ALTERNATE_SUCCESS)) {
            complete()
        } else {
            failure()
        }
    }
}
