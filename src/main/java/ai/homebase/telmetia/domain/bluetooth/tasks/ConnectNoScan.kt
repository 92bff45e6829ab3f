/*
 * Connect step that skips the cleanup and device search of ConnectTask and only arms a 10 second
 * timeout.
 */
package ai.homebase.telmetia.domain.bluetooth.tasks

import ai.homebase.telmetia.domain.bluetooth.interfaces.internal.ITaskController
import ai.homebase.essential.util.Logger

class ConnectNoScan(private val controller: ITaskController, newRetryCount: Int = 0) : ConnectTask(controller, newRetryCount) {

    override fun start() {
        Logger.error("Starting Connect Task - With no scan")
        // Completion depends on a later device-state callback handled by ConnectTask.
        this.startTimeout(1000 * 10)
    }
}
