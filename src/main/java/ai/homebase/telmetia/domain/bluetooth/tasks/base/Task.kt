/*
 * Base class for Bluetooth tasks that a controller holds in its task queue. Tasks are ordered by
 * priority and start or stop one another. Subclasses implement start, complete and failure, and
 * override only the handle callbacks they need. Each task keeps diagnostic messages, each with a
 * timestamp, and uploads them when it hands off to the next task. Timers share one
 * CompositeDisposable, so forceStop or a hand-off cancels any delayed action still pending.
 */
package ai.homebase.telmetia.domain.bluetooth.tasks.base

import ai.homebase.telmetia.domain.bluetooth.enums.Telmetia
import ai.homebase.telmetia.domain.bluetooth.extension.toHexString
import ai.homebase.telmetia.domain.bluetooth.extension.formatToStr
import ai.homebase.telmetia.domain.bluetooth.interfaces.internal.ITaskController
import ai.homebase.telmetia.domain.bluetooth.model.DiscoveredAlDevice
import ai.homebase.telmetia.domain.bluetooth.network.apis.SchlageService
import ai.homebase.telmetia.domain.bluetooth.services.BleCoreService
import ai.homebase.essential.util.Logger

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.Date
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class Task (private val ble: ITaskController): Comparable<Task> {

    protected var isComplete = false

    open var retryCount = 0

    protected val compositeDisposable = CompositeDisposable()

    internal val schlageService = SchlageService.getInstance(ble.restClientConfig)

    abstract val priority: Int

    open var maxRetry = 3

    /**
     * for diag log
     */
    private var sessionInfoItems = mutableListOf<String>()
    /**
     * Each entry pairs a message with the formatted time it was added, kept in step with
     * sessionInfoItems.
     */
    private var sessionInfoItemsWithTS = mutableListOf<Pair<String, String>>()

    /**
     * The tasks write their status as a property; it goes to the controller's setTaskStatusUpdate.
     */
    protected var ITaskController.taskStatusUpdate: Telmetia.TaskStatus?
        get() = null
        set(value) = setTaskStatusUpdate(value)

    open fun handleDeviceState(deviceState: BleCoreService.DeviceState){}
    open fun handleDeviceFound(device: DiscoveredAlDevice?) {}
    open fun handleTxData(byteArray: ByteArray) {}
    open fun handleRxAck(byteArray: ByteArray) {}
    open fun handleTxCrc(byteArray: ByteArray) {}
    open fun handleRxCrc(byteArray: ByteArray) {}
    open fun handleIpAddress(byteArray: ByteArray){}

    /**
     * Falls back to "N/A" when the lock has no serial number.
     */
    protected val deviceSerial: String
        get() = this.ble.deviceInfo.schlageLock.serialNumber?.toHexString() ?: "N/A"

    open fun addSessionInfoItem(message: String) {
        this.sessionInfoItems.add(message)
        this.sessionInfoItemsWithTS.add(Pair(message, Date().formatToStr()))
    }

    abstract fun start()
    abstract fun complete()

    protected fun startNextTask() {
        uploadSessionInformation()
        // With an empty queue this returns before clearing disposables, so pending timers of this
        // task still fire.
        if (ble.taskQueue.size == 0) {
            Logger.error("Complete - No more tasks to process")
            return
        }
        // Cancels this task's pending delay timers before another task starts.
        compositeDisposable.clear()
        var task = this
        // Drops this task together with every queued task of lower priority, so none of them are
        // started afterwards.
        ble.taskQueue.removeAll { it === task || it.priority < task.priority }
        // peek leaves the next task queued; it is removed when it calls startNextTask itself.
        val nextTask = ble.taskQueue.peek()
        nextTask?.let {
            it.start()
        } ?: run {
            // Reached when removal left nothing to run.
            ble.cleanup()
        }

    }

    fun forceStop() {
        Logger.debug("Stopping task: ${javaClass.simpleName}")
        compositeDisposable.clear()
    }

    abstract fun failure()

    /**
     * Sends copies of the lists, so clearing them below does not change the request. If there is
     * no session id, the items are still cleared and never sent. Upload errors are only logged.
     */
    fun uploadSessionInformation(){
        if (this.sessionInfoItems.isEmpty()) {
            return
        }
        val request = SchlageService.SessionItemRequest(
            this.sessionInfoItems.toMutableList(), this.sessionInfoItemsWithTS.toMutableList()
        )
        ble.bleSessionId?.let {
            schlageService.putSessionInformation(it, request).subscribe({}, { Logger.error(it) })
        }
        this.sessionInfoItems.clear()
        this.sessionInfoItemsWithTS.clear()
    }

    /**
     * Orders by priority alone; for example, priority 5 against 2 gives 1, and equal priorities
     * give 0.
     */
    override fun compareTo(other: Task): Int {
        return if (this.priority > other.priority) {
            1
        } else if (this.priority < other.priority) {
            -1
        } else {
            0
        }
    }

    /**
     * The timer runs on the io scheduler and the action on the main thread. Both are tracked so
     * clear() cancels them.
     */
    protected fun delay(timeInMs: Long, action: () -> Unit) {
        val disposable = Observable.timer(timeInMs, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ action.invoke() }, { Logger.error(it) })
        compositeDisposable.add(disposable)
    }

    /**
     * Returns a function that passes only the latest received value to [destinationFunction],
     * at most once per [intervalMs].
     */
    protected fun <T> throttleLatest(
            intervalMs: Long = 300L,
            coroutineScope: CoroutineScope,
            destinationFunction: (T) -> Unit
    ): (T) -> Unit {
        var throttleJob: Job? = null
        var latestParam: T
        return { param: T ->
            latestParam = param
            // Launches only when no job exists yet or the last one has finished. Calls made while
            // a job waits only replace latestParam. So values 1, 2 and 3 sent within one interval
            // deliver just 3, once.
            if (throttleJob?.isCompleted != false) {
                throttleJob = coroutineScope.launch {
                    // Takes one argument, so it is the suspending coroutine delay, not this
                    // class's two-argument delay.
                    delay(intervalMs)
                    destinationFunction(latestParam)
                }
            }
        }
    }

}
