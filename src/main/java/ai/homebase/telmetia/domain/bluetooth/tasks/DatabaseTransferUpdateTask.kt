package ai.homebase.telmetia.domain.bluetooth.tasks

import ai.homebase.telmetia.domain.bluetooth.enums.Telmetia
import ai.homebase.telmetia.domain.bluetooth.interfaces.internal.ITaskController
import ai.homebase.telmetia.domain.bluetooth.network.apis.SchlageService
import ai.homebase.telmetia.domain.bluetooth.network.responses.DatabaseTransferResponse
import ai.homebase.essential.util.Logger
import io.reactivex.Observable
import retrofit2.Response

/**
 * When the database transfer update starts, the rx service will start writing data to the proper characteristics
 *  - writes rx_length
 *  - writes the database data
 *  - writes CRC
 *
 *  - once complete, the new db version is uploaded to API
 */
class DatabaseTransferUpdateTask(private val controller: ITaskController) :
    DatabaseTransferTask(controller) {

    /**
     * Same flow as the full transfer, but it fetches the database update for the lock instead of
     * the whole database.
     */
    override val databaseObservable: Observable<Response<DatabaseTransferResponse>>
        get() = SchlageService.getInstance(controller.restClientConfig)
            .getLockDatabaseUpdate(
                controller.deviceInfo.schlageLock.lockId,
                SchlageService.SessionRequest(controller.bleSessionId)
            )

    override fun start() {
        Logger.error("Starting Database Transfer")
        controller.taskStatusUpdate = Telmetia.TaskStatus.DatabaseSync.PartialDatabaseSync
        retrieveDatabaseTransferMessage()
        // Added after the request starts, so a multi-section response clears this 20 s timer and
        // sets a per-section one.
        startTimeoutTimer()
    }
}
