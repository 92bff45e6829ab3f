/*
 * Runs one audit exchange between the backend and the lock. It fetches an audit command, writes it
 * to GetConfigs and collects the device's Tx data into controller.txDataCollector. When a Tx CRC
 * arrives, it reads GetConfigs and posts both payloads to the backend. While the backend answers
 * continueReport, the same command is written again. On failure the task clears its subscriptions,
 * reports the session id, removes the head of the task queue and moves on.
 */
package ai.homebase.telmetia.domain.bluetooth.tasks

import ai.homebase.telmetia.domain.bluetooth.enums.Telmetia
import ai.homebase.telmetia.domain.bluetooth.exceptions.HbTelmetiaException
import ai.homebase.telmetia.domain.bluetooth.interfaces.internal.ITaskController
import ai.homebase.telmetia.domain.bluetooth.interfaces.internal.ReadCallback
import ai.homebase.telmetia.domain.bluetooth.network.apis.SchlageService
import ai.homebase.telmetia.domain.bluetooth.services.GattServices
import ai.homebase.telmetia.domain.bluetooth.tasks.base.Task
import ai.homebase.essential.util.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.ByteArrayOutputStream

internal class AuditTask(private val controller: ITaskController): Task(controller) {
    /**
     * The command is kept after the first write, so each continuation round in runAuditReport
     * resends the same bytes.
     */
    private var getAuditCommand: ByteArray? = null

    /**
     * The handleTxCrc read result is ignored until the first command has been written.
     */
    internal var hasStartedReport: Boolean = false

    override val priority = Telmetia.TaskStatus.Audit.Auditing.priority

    override fun start() {
        controller.setTaskStatusUpdate(Telmetia.TaskStatus.Audit.Auditing)
        fetchAuditCommand()
    }

    override fun complete() {
        Logger.info("Audit Success")
        controller.setTaskStatusUpdate(Telmetia.TaskStatus.Audit.Success)
        compositeDisposable.clear()
        startNextTask()
    }

    override fun failure() {
        compositeDisposable.clear()
        Logger.info("Failed to retrieve audits")
        controller.setTaskStatusUpdate(Telmetia.TaskStatus.Audit.Failure(controller.bleSessionId))
        controller.taskQueue.remove()
        startNextTask()
    }

    /**
     * The early return skips the read when no collection round is active: there is no collector
     * before runAuditReport, and sendAuditsToApi clears it. After 250 ms the GetConfigs value
     * becomes auditConfig.
     */
    override fun handleTxCrc(byteArray: ByteArray) {
        controller.txDataCollector ?: return

        delay(250) {
            controller.read(GattServices.General.GetConfigs, object: ReadCallback {
                override fun onReadSuccess(value: ByteArray) {
                    if (!hasStartedReport) return
                    sendAuditsToApi(value)
                }
            })
        }
    }

    private fun fetchAuditCommand() {
        // Device and lock info cached on the controller
        val localDeviceInfo = controller.deviceInfo

        compositeDisposable.add(schlageService.getAuditCommand(
            lockId = localDeviceInfo.schlageLock.lockId,
            revisionNumber = localDeviceInfo.securityRevision.revisionNumber,
            requestBody = SchlageService.SessionRequest(controller.bleSessionId)).observeOn(
            AndroidSchedulers.mainThread()).subscribe({ response ->
                // A missing response body means something is wrong with the call
                if (response.body() == null) {
                    failure()
                    return@subscribe
                }
                // ISO-8859-1 maps each character from 0 to 255 to exactly one byte. Together with
                // the same charset in sendAuditsToApi, the strings convert to and from bytes
                // one-to-one.
                getAuditCommand = response.body()!!.message.toByteArray(Charsets.ISO_8859_1)
                runAuditReport()
            }, {
                Logger.error(it)
                failure()
            }
        ))
    }

    private fun runAuditReport() {
        // These checks throw rather than call failure(). When they run inside a subscribe
        // callback, RxJava routes the exception to that subscription's error handler, which calls
        // failure().
        if (!controller.isConnected) throw HbTelmetiaException("SchlageController is NOT CONNECTED to a device")

        if (!controller.isAuthenticated) throw HbTelmetiaException("SchlageController is NOT AUTHENTICATED with device")

        val message = getAuditCommand ?: run {
            failure()
            return
        }

        // The empty collector must exist before the write. Otherwise device replies would hit the
        // early return in handleTxCrc.
        hasStartedReport = true
        controller.txDataCollector = ByteArrayOutputStream(0)
        controller.writeMessage(GattServices.General.GetConfigs, message)
    }

    // Sends the audits collected from the Tx data to the backend
    internal fun sendAuditsToApi(auditConfig: ByteArray) {
        // The collector is read and then nulled, so a later Tx CRC cannot post the same data
        // twice. A null collector means no round was active, and that counts as failure.
        val auditMessage = controller.txDataCollector?.toByteArray()
        controller.txDataCollector = null
        if (auditMessage == null) {
            failure()
            return
        }

        // Device and lock info cached on the controller
        val localDeviceInfo = controller.deviceInfo

        compositeDisposable.add(schlageService.postSaveLockAudits(
            lockId = localDeviceInfo.schlageLock.lockId,
            revisionNumber = localDeviceInfo.securityRevision.revisionNumber,
            auditReportRequest = SchlageService.AuditReportRequest(
                String(auditMessage, Charsets.ISO_8859_1),
                String(auditConfig, Charsets.ISO_8859_1),
                controller.bleSessionId)).observeOn(
            AndroidSchedulers.mainThread()).subscribe({ response ->
            if (response.body() == null) {
                failure()
            } else {
                // When continueReport is true, another round starts with a fresh collector. This
                // repeats until the backend returns false.
                if (response.body()!!.continueReport) {
                    runAuditReport()
                } else {
                    complete()
                }
            }
        }, {
            failure()
        })
        )
    }
}
