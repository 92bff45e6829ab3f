/*
 * Fetches a lock database over REST, writes it to the lock over BLE, then reports the installed
 * database version back to the server. start calls retrieveDatabaseTransferMessage, which either
 * sends one message as length, data and then CRC, or writes a total length and lets each incoming
 * 0x01 ack trigger the next section. On a bad ack it rewinds to the last section written and fails
 * after 12 consecutive bad acks. After handleIpAddress is called, the task reads the config
 * characteristic and posts it as the version, and the result of that post decides between complete
 * and failure. Timers and subscriptions share compositeDisposable, which is cleared at several
 * steps, cancelling whatever it holds.
 */
package ai.homebase.telmetia.domain.bluetooth.tasks

import ai.homebase.telmetia.domain.bluetooth.enums.Telmetia
import ai.homebase.telmetia.domain.bluetooth.extension.toHexString
import ai.homebase.telmetia.domain.bluetooth.interfaces.internal.ITaskController
import ai.homebase.telmetia.domain.bluetooth.interfaces.internal.ReadCallback
import ai.homebase.telmetia.domain.bluetooth.network.apis.SchlageService
import ai.homebase.telmetia.domain.bluetooth.network.responses.DatabaseMessageSection
import ai.homebase.telmetia.domain.bluetooth.network.responses.DatabaseTransferResponse
import ai.homebase.telmetia.domain.bluetooth.services.GattServices
import ai.homebase.telmetia.domain.bluetooth.services.RxDataService
import ai.homebase.telmetia.domain.bluetooth.tasks.base.Task
import ai.homebase.essential.util.Logger
import ai.homebase.telmetia.domain.bluetooth.tools.uiScope
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Response
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Database Transfer Task
 *
 * Each step involves writing a section of the database to the Rx Characteristic
 * The update should be triggered when an ack of 1 success comes from the rx ack characteristic
 */

open class DatabaseTransferTask(private val controller: ITaskController) : Task(controller) {

    // Index of the next section to write and of the last section written
    private var prevSection = 0
    private var currSection = 0
    /**
     * Counts consecutive bad acks. A good ack resets it to 0, and reaching 12 fails the task.
     */
    private var sectionRepeatCounter = 0

    /**
     * Set once a REST body arrives. Acks received before then never start a section.
     */
    private var hasRetrievedDatabase: Boolean = false
    /**
     * Set when a section write begins and cleared by handleRxCrc, so a second ack arriving
     * mid-write cannot start another section.
     */
    private var isWritingSectionData: Boolean = false
    /**
     * Stays null on the single-message path, so the ack-driven section sending never runs there.
     */
    private var messageGroups: List<DatabaseMessageSection>? = null
    /**
     * Sent back with the read version. If it is null, the version read succeeds but nothing is
     * posted.
     */
    private var newRecordId: UUID? = null

    /**
     * Open so a subclass can call a different endpoint. Each access builds a new request
     * observable.
     */
    open val databaseObservable: Observable<Response<DatabaseTransferResponse>>
        get() = SchlageService.getInstance(controller.restClientConfig)
            .getLockDatabase(
                controller.deviceInfo.schlageLock.lockId,
                SchlageService.SessionRequest(controller.bleSessionId)
            )

    override val priority: Int = Telmetia.TaskStatus.DatabaseSync.FullDatabaseSync.priority
    override var maxRetry = 1

    // Acks are throttled to the latest one every 100 ms and handled on the UI scope
    private val rxAckThrottle: (ByteArray) -> Unit =
        throttleLatest(100L, CoroutineScope(Dispatchers.IO)) { value: ByteArray ->
            uiScope.launch {
                // Running onRxAckReceived on uiScope keeps updates to the section fields on the
                // same scope for every ack.
                onRxAckReceived(value)
            }
        }

    /**
     * No timeout is started here. A timer exists only once a multi-section response arrives, or
     * when a subclass adds one.
     */
    override fun start() {
        Logger.error("Starting Database Transfer")
        controller.taskStatusUpdate = Telmetia.TaskStatus.DatabaseSync.FullDatabaseSync
        retrieveDatabaseTransferMessage()
    }

    override fun complete() {
        Logger.error("Database Sync Success")
        // Clearing disposes any pending timeout and REST subscription before the next task starts.
        compositeDisposable.clear()
        controller.taskStatusUpdate = Telmetia.TaskStatus.DatabaseSync.Success
        startNextTask()
    }

    override fun failure() {
        Logger.error("Database Transfer Failed")
        compositeDisposable.clear()

        // Insert an item into the session info
        addSessionInfoItem("Database Sync Failed")

        controller.taskStatusUpdate =
            Telmetia.TaskStatus.DatabaseSync.Failure(controller.bleSessionId)
        controller.cleanup()
        startNextTask()
    }

    protected fun retrieveDatabaseTransferMessage() {
        compositeDisposable.add(
            databaseObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val response = it.body()
                    val error = it.errorBody()
                    // If both the body and the error body are null, nothing happens and the task
                    // waits on whatever timer is already running.
                    if (response != null) {
                        hasRetrievedDatabase = true
                        newRecordId = response.recordId
                        if (response.multiMessageGroup != null) {
                            Logger.error("Writing 20 byte length")
                            messageGroups = response.multiMessageGroup.databaseMessageSections
                            // Clearing drops earlier timers before the timeout scales with section
                            // count. For example, 5 sections give 10000 × 5 = 50000 ms, and a null
                            // list gives 10000 ms.
                            compositeDisposable.clear()
                            startTimeoutTimer(10000L * (messageGroups?.size ?: 1))
                            // Only the total length is written here. The first section goes out
                            // when the lock sends an ack.
                            controller.writeMessage(
                                GattServices.Data.RxLength,
                                response.multiMessageGroup.specialLength.toByteArray(Charsets.ISO_8859_1)
                            )
                        } else {
                            Logger.error("Sending small data transfer")
                            // The single-message path wraps the top-level crc, length and message
                            // as one section.
                            sendSmallTransfer(
                                DatabaseMessageSection(
                                    response.crc,
                                    response.length,
                                    response.message
                                )
                            )
                        }
                    } else if (error != null) {
                        Logger.error(error.string())
                        failure()
                    }
                }, {
                    Logger.error(it)
                    failure()
                })
        )
    }

    private fun sendSmallTransfer(body: DatabaseMessageSection) {
        // ISO_8859_1 maps each char of the string to exactly one byte.
        controller.writeMessage(GattServices.Data.RxLength, body.length.toByteArray(Charsets.ISO_8859_1))
        RxDataService(controller).sendRxData(body.message.toByteArray(Charsets.ISO_8859_1))
        // The CRC is written one second after the data.
        delay(1000) {
            RxDataService(controller).sendRxCrc(body.crc.toByteArray(Charsets.ISO_8859_1))
        }
    }

    private fun sendLargeTransfer() {
        messageGroups?.getOrNull(currSection)?.let { message ->
            Logger.error("Sending large transfer body:: $currSection / ${messageGroups?.size}")
            // prevSection keeps the index being sent so a bad ack can rewind to it. Sending index
            // 2 sets prev to 2 and curr to 3, and a bad ack then sets curr back to 2.
            prevSection = currSection
            currSection = prevSection + 1
            // The reported total is size + 1, so 4 sections report 1/5 through 4/5.
            controller.taskStatusUpdate =
                Telmetia.TaskStatus.DatabaseSync.SyncProgress(
                    current = currSection,
                    total = messageGroups!!.size + 1
                )
            sendSmallTransfer(
                DatabaseMessageSection(
                    message.crc,
                    message.length,
                    message.message
                )
            )
        }
    }

    override fun handleRxCrc(byteArray: ByteArray) {
        // Any CRC notification clears the write guard, letting the next ack send a section.
        isWritingSectionData = false
    }

    override fun handleRxAck(byteArray: ByteArray) {
        rxAckThrottle(byteArray)
    }

    private fun onRxAckReceived(byteArray: ByteArray) {
        Logger.error("Ack Recieved :: $currSection")

        // If the ack doesn't hold the value of 0x01, we should try writing the last batch
        if (!byteArray.contentEquals(byteArrayOf(0x01))) {
            Logger.error("DBTT :: Received bad Acknowledgement: ${byteArray.toHexString()}")
            if (currSection >= 0) {
                currSection = prevSection
                sectionRepeatCounter++
                Logger.error(
                    "DBTT :: Failed to write section[$currSection] >> ${sectionRepeatCounter + 1}x"
                )

                // The log above prints counter + 1, so the 12th bad ack fails the task here.
                if (sectionRepeatCounter >= 12) {
                    // Insert an item into the session info
                    addSessionInfoItem("Failed to write section [$currSection] after $sectionRepeatCounter attempts")

                    failure()
                    return
                }
            }
        } else {
            sectionRepeatCounter = 0
        }

        // Once currSection equals the list size, no more sections are sent, and the task waits for
        // handleIpAddress or the timeout.
        if (hasRetrievedDatabase && messageGroups?.let { it.size > currSection } == true && !isWritingSectionData) {
            isWritingSectionData = true
            sendLargeTransfer()
        }
    }

    /**
     * The IP address notification is taken as the signal that the transfer ended. The transfer
     * timeout is cleared and the version check runs 2 s later.
     */
    override fun handleIpAddress(byteArray: ByteArray) {
        super.handleIpAddress(byteArray)
        compositeDisposable.clear()
        delay(2000) {
            getDatabaseVersion()
        }
    }

    private fun getDatabaseVersion() {
        controller.taskStatusUpdate = Telmetia.TaskStatus.DatabaseSync.VerifyingDatabase
        // The config bytes are decoded with ISO_8859_1 and posted as the database version string.
        controller.read(GattServices.General.GetConfigs, object : ReadCallback {
            override fun onReadSuccess(value: ByteArray) {
                Logger.error("DBTT :: Retrieved Database Version: ${value.toHexString(true)}")
                compositeDisposable.clear()
                newRecordId?.let {
                    sendDBVersion(String(value, Charsets.ISO_8859_1), it)
                }
            }
        })
        // This 3 s failure is scheduled alongside the read, not only when the read fails.
        delay(3000) {
            Logger.error("Timed out verifying the database version")

            // Insert an item into the session info
            addSessionInfoItem("Timed out verifying the database version")

            failure()
        }
    }

    private fun sendDBVersion(version: String, recordId: UUID) {
        compositeDisposable.add(
            SchlageService.getInstance(controller.restClientConfig)
                .postLockDbVersion(
                    controller.deviceInfo.schlageLock.lockId,
                    SchlageService.DatabaseVersionRequest(version, recordId, controller.bleSessionId)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val result = response.body()
                    val message = response.errorBody()
                    // A body of true completes the task and false fails it. An error body also
                    // fails it.
                    result?.also { success ->
                        if (success) {
                            complete()
                        } else {
                            failure()
                        }
                    }
                    message?.also {
                        Logger.error(it.string())
                        failure()
                    }
                }, {
                    failure()
                    Logger.error(it.message)
                })
        )
    }

    /**
     * The timeout is given in milliseconds but converted to whole seconds by integer division. For
     * example, 20000 becomes 20 s and 1500 becomes 1 s.
     */
    protected fun startTimeoutTimer(timeout: Long = 10000 * 2L) {
        compositeDisposable.add(Observable.timer(timeout / 1000, TimeUnit.SECONDS, Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Logger.error("DBTT :: DB transfer timeout")

                // Insert an item into the session info
                addSessionInfoItem("Database Sync Timeout")

                failure()
            }, {
                Logger.error(it)
            }))
    }
}
