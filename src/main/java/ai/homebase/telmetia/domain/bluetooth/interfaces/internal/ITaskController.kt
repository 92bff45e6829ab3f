/*
 * Joins the device flags and Bluetooth operations with the mutable shared state a task runner
 * needs. That state is REST settings, device info, a session id, a priority queue of tasks and an
 * optional transmit data buffer. It also takes status updates.
 */
package ai.homebase.telmetia.domain.bluetooth.interfaces.internal

import ai.homebase.telmetia.domain.bluetooth.enums.Telmetia
import ai.homebase.telmetia.domain.bluetooth.model.DeviceInfo
import ai.homebase.telmetia.domain.bluetooth.model.RestClientConfig
import ai.homebase.telmetia.domain.bluetooth.tasks.base.Task

import java.io.ByteArrayOutputStream
import java.util.concurrent.PriorityBlockingQueue

interface ITaskController : IDeviceInformation, IBluetoothCore {
	fun cleanup()
	// need a mutable property for later setting
	var restClientConfig: RestClientConfig
	var scanAllCallback: ScanAllListener?
	var deviceInfo: DeviceInfo
	var bleSessionId: String?
	var taskQueue: PriorityBlockingQueue<Task>
	var txDataCollector: ByteArrayOutputStream?
	fun setTaskStatusUpdate(status: Telmetia.TaskStatus?)
}
