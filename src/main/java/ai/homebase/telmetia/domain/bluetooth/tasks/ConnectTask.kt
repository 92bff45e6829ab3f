/*
 * Queued connect step: if the controller is already authenticated it completes at once, otherwise
 * it tears down the connection and searches for the device after half a second.
 * handleDeviceState() decides the outcome, with Connected as success and any other state as
 * failure. Failures retry by rerunning start() until retryCount equals maxRetry, then clear the
 * queue. Success sets up device notifications and starts the next queued task.
 */
package ai.homebase.telmetia.domain.bluetooth.tasks

import ai.homebase.telmetia.domain.bluetooth.enums.Telmetia
import ai.homebase.telmetia.domain.bluetooth.interfaces.internal.ITaskController
import ai.homebase.telmetia.domain.bluetooth.services.BleCoreService
import ai.homebase.telmetia.domain.bluetooth.tasks.base.Task
import ai.homebase.essential.util.Logger

open class ConnectTask(private val controller: ITaskController, newRetryCount: Int = 0) : Task(controller) {

    override var retryCount: Int = newRetryCount
    override val priority = Telmetia.TaskStatus.Connect.Connecting.priority

    /**
     * Read only by the timeout so that a completed connection does not fail later.
     */
    private var isCompleted = false

    override fun start() {
        Logger.error("Starting Connect Task")

        if (controller.isAuthenticated) {
            controller.taskStatusUpdate = Telmetia.TaskStatus.Connect.Connecting
            this.complete()
        } else {
            controller.cleanup()
            // The 500 ms delay separates cleanup from the new search.
            delay(500) {
                controller.apply {
                    taskStatusUpdate = Telmetia.TaskStatus.Search.Searching
                    searchAndConnectToDevice()
                }
            }
        }
        // Every call to start(), retries included, arms another timeout.
        this.startTimeout()
    }

    override fun complete() {
        Logger.error("Connection Success")
        isCompleted = true
        compositeDisposable.clear()
        controller.setupDeviceNotifications()
        startNextTask()
    }

    override fun failure() {
        Logger.error("Failed to connect $retryCount")
        compositeDisposable.clear()

        // Equality with maxRetry ends the task; the timeout sets the count to maxRetry to force
        // this branch.
        if (this.retryCount == this.maxRetry) {
            Logger.error("Failed to Connect")
            controller.cleanup()
            controller.taskQueue.clear()
            controller.taskStatusUpdate = Telmetia.TaskStatus.Connect.Failure(controller.bleSessionId)
        } else {
            retryCount += 1
            controller.cleanup()
            delay(500) { start() }
        }
    }

    override fun handleDeviceState(deviceState: BleCoreService.DeviceState) {
        if (deviceState == BleCoreService.DeviceState.Connected) {
            controller.taskStatusUpdate = Telmetia.TaskStatus.Connect.Success
            complete()
        } else {
            Logger.error(deviceState.name)
            failure()
        }
    }

    protected fun startTimeout(timeout: Long = 1000 * 20) {
        delay(timeout) {
            if (!isCompleted) {
                // Example: with default 20000 ms and no Connected state by then, the count jumps
                // to maxRetry and failure() clears the queue.
                retryCount = maxRetry
                Logger.error("Connection Task Timed Out")
                failure()
            }
        }
    }
}
