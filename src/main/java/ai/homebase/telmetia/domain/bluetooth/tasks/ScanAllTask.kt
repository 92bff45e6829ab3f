/*
 * Runs an open scan for all nearby devices for a fixed time. start asks the controller to search,
 * sets the Scanning status and arms a timer of scanTimeMs (7000 ms by default). Each device found
 * is forwarded to the controller's scanAllCallback. When the timer fires, complete sets
 * ScanComplete, and no next task is started.
 */
package ai.homebase.telmetia.domain.bluetooth.tasks

import ai.homebase.telmetia.domain.bluetooth.enums.Telmetia.TaskStatus
import ai.homebase.telmetia.domain.bluetooth.interfaces.internal.ITaskController
import ai.homebase.telmetia.domain.bluetooth.model.DiscoveredAlDevice
import ai.homebase.telmetia.domain.bluetooth.tasks.base.Task
import ai.homebase.essential.util.Logger

internal class ScanAllTask(
    private val controller: ITaskController,
    newRetryCount: Int = 0,
    private val scanTimeMs: Long = 7000
) : Task(controller) {
    override var retryCount = newRetryCount
    override val priority = TaskStatus.OpenScan.Scanning.priority

    override fun start() {
        Logger.error("Scan All Starting")
        // Start scanning
        controller.searchAllDevices()

        controller.setTaskStatusUpdate(TaskStatus.OpenScan.Scanning)

        startTimeoutTimer()
    }

    override fun complete() {
        Logger.error("Scan All Complete")
        compositeDisposable.clear()
        controller.setTaskStatusUpdate(TaskStatus.OpenScan.ScanComplete)

    }

    /**
     * There is no retry here: a failure ends the scan just as completion does, and retryCount is
     * left unchanged.
     */
    override fun failure() {
        complete()
    }

    override fun handleDeviceFound(device: DiscoveredAlDevice?) {
        // Null devices are dropped, and if no callback is set, found devices are ignored.
        if (device == null) return
        this.controller.scanAllCallback?.onDeviceFound(device)
    }

    private fun startTimeoutTimer() {
        delay (scanTimeMs) {
            // Finish once the scan time has elapsed
            complete()
        }
    }
}
