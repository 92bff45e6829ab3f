/*
 * Connect step for testing that waits 5 seconds after connecting, then reports a test success and
 * starts the next queued task.
 */
package ai.homebase.telmetia.domain.bluetooth.tasks

import ai.homebase.telmetia.domain.bluetooth.enums.Telmetia
import ai.homebase.telmetia.domain.bluetooth.interfaces.internal.ITaskController
import ai.homebase.essential.util.Logger

class ConnectTaskTest(private val controller: ITaskController, newRetryCount: Int = 0) : ConnectTask(controller, newRetryCount) {
        /**
         * This replaces the parent's completion entirely, so device notifications are not set up
         * here.
         */
        override fun complete() {
            Logger.error("Waiting 5 seconds")
            delay(5000){
                controller.taskStatusUpdate = Telmetia.TaskStatus.Connect.TestSuccess
                startNextTask()
            }
        }
}
