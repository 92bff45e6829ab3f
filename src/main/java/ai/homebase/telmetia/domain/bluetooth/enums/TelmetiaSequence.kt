/*
 * Names fixed, ordered lists of task steps and turns them into runnable Task objects for a
 * controller. Each constant holds a list of TelmetiaTask markers, and toQueue walks that list in
 * order, creating one Task per marker, with all tasks sharing the same ITaskController. Most
 * sequences start with a connect step followed by authentication, while ScanAllDevices and
 * ConnectTest hold a single step and Custom holds none, so its queue comes back empty. Only the
 * authenticate step receives appInfoItems.
 */
package ai.homebase.telmetia.domain.bluetooth.enums

import ai.homebase.telmetia.domain.bluetooth.enums.internal.TelmetiaTask
import ai.homebase.telmetia.domain.bluetooth.interfaces.internal.ITaskController
import ai.homebase.telmetia.domain.bluetooth.tasks.AuditTask
import ai.homebase.telmetia.domain.bluetooth.tasks.AuthenticateTask
import ai.homebase.telmetia.domain.bluetooth.tasks.ConnectNoScan
import ai.homebase.telmetia.domain.bluetooth.tasks.ConnectTask
import ai.homebase.telmetia.domain.bluetooth.tasks.ConnectTaskTest
import ai.homebase.telmetia.domain.bluetooth.tasks.DatabaseTransferTask
import ai.homebase.telmetia.domain.bluetooth.tasks.DatabaseTransferUpdateTask
import ai.homebase.telmetia.domain.bluetooth.tasks.EngageTask
import ai.homebase.telmetia.domain.bluetooth.tasks.LockConfigTask
import ai.homebase.telmetia.domain.bluetooth.tasks.ScanAllTask
import ai.homebase.telmetia.domain.bluetooth.tasks.base.Task

/**
 * The list order is the order of the returned queue, and because tasks is internal, code outside
 * the module sees only the constant names.
 */
enum class TelmetiaSequence(internal val tasks: List<TelmetiaTask>) {

    /**
     * A single scan step, with no connect or authentication.
     */
    ScanAllDevices(listOf(
        TelmetiaTask.ScanAll,
    )),

    /**
     * A single step that toQueue turns into ConnectTaskTest.
     */
    ConnectTest(
        listOf(
            TelmetiaTask.ConnectTest
        )
    ),

    /**
     * Connect, authenticate.
     */
    Authenticate(
        listOf(
            TelmetiaTask.Connect,
            TelmetiaTask.Authenticate,
        )
    ),

    /**
     * Connect, authenticate, [Engage].
     */
    AuthEngage(
        listOf(
            TelmetiaTask.Connect,
            TelmetiaTask.Authenticate,
            TelmetiaTask.Engage
        )
    ),

    /**
     * Connect, authenticate, [Engage], get config.
     */
    AuthEngageConfig(
        listOf(
            TelmetiaTask.Connect,
            TelmetiaTask.Authenticate,
            TelmetiaTask.Engage,
            TelmetiaTask.GetConfig
        )
    ),

    /**
     * Connect, authenticate, audits.
     */
    AuthAudit(
        listOf(
            TelmetiaTask.Connect,
            TelmetiaTask.Authenticate,
            TelmetiaTask.Audits
        )
    ),

    /**
     * Connect, authenticate, get config.
     */
    AuthConfig(
        listOf(
            TelmetiaTask.Connect,
            TelmetiaTask.Authenticate,
            TelmetiaTask.GetConfig
        )
    ),

    /**
     * Connect, authenticate, [Engage], get config, transfer database.
     */
    AuthEngageConfigDatabase(
        listOf(
            TelmetiaTask.Connect,
            TelmetiaTask.Authenticate,
            TelmetiaTask.Engage,
            TelmetiaTask.GetConfig,
            TelmetiaTask.DatabaseTransfer,
        )
    ),

    /**
     * Connect, authenticate, transfer database.
     */
    AuthDatabaseTransfer(
        listOf(
            TelmetiaTask.Connect,
            TelmetiaTask.Authenticate,
            TelmetiaTask.DatabaseTransfer,
        )
    ),

    /**
     * Connect, authenticate, transfer database, get config.
     */
    AuthDatabaseTransferWithConfig(
        listOf(
            TelmetiaTask.Connect,
            TelmetiaTask.Authenticate,
            TelmetiaTask.DatabaseTransfer,
            TelmetiaTask.GetConfig
        )
    ),

    /**
     * Connect, authenticate, transfer database update, get config.
     */
    AuthDatabaseTransferUpdateWithConfig(
        listOf(
            TelmetiaTask.Connect,
            TelmetiaTask.Authenticate,
            TelmetiaTask.DatabaseTransferUpdate,
            TelmetiaTask.GetConfig
        )
    ),

    /**
     * Connect without scanning, authenticate, transfer database, get config.
     */
    NoScanDatabaseConfig(
        listOf(
            TelmetiaTask.ConnectNoScan,
            TelmetiaTask.Authenticate,
            TelmetiaTask.DatabaseTransfer,
            TelmetiaTask.GetConfig
        )
    ),

    /**
     * Connect without scanning, authenticate, transfer database update, get config.
     */
    NoScanDatabaseUpdateConfig(
        listOf(
            TelmetiaTask.ConnectNoScan,
            TelmetiaTask.Authenticate,
            TelmetiaTask.DatabaseTransferUpdate,
            TelmetiaTask.GetConfig,
        )
    ),

    /**
     * Connect without scanning, authenticate, [Engage], get config.
     */
    NoScanEngageConfig(
        listOf(
            TelmetiaTask.ConnectNoScan,
            TelmetiaTask.Authenticate,
            TelmetiaTask.Engage,
            TelmetiaTask.GetConfig
        )
    ),

    /**
     * Handle this scenario yourself.
     */
    Custom(
        listOf()
    );

    /**
     * Build out the list of tasks.
     */
    internal fun toQueue(controller: ITaskController, appInfoItems: List<String> = emptyList()): ArrayList<Task> {
        // A new list is built on every call, so each queue holds fresh Task instances that the
        // caller owns.
        return ArrayList<Task>().also {
            // For AuthEngage this yields ConnectTask, AuthenticateTask and EngageTask in that
            // order, and a marker listed twice would yield two separate instances.
            for (task in tasks) {
                // A marker without a branch falls to else and is dropped, so the queue can be
                // shorter than tasks.
                when (task) {
                    TelmetiaTask.Connect -> it.add(ConnectTask(controller))
                    TelmetiaTask.ConnectTest -> it.add(ConnectTaskTest(controller))
                    // ConnectNoScan maps to the task class of the same name, not to ConnectTask.
                    TelmetiaTask.ConnectNoScan -> it.add(ConnectNoScan(controller))
                    // appInfoItems defaults to an empty list, so Authenticate steps get an empty
                    // list when the caller passes none.
                    TelmetiaTask.Authenticate -> it.add(AuthenticateTask(controller, appInfoItems))
                    TelmetiaTask.Engage -> it.add(EngageTask(controller))
                    // GetConfig is served by LockConfigTask.
                    TelmetiaTask.GetConfig -> it.add(LockConfigTask(controller))
                    TelmetiaTask.DatabaseTransfer -> it.add(DatabaseTransferTask(controller))
                    // DatabaseTransferUpdate has its own task class, separate from
                    // DatabaseTransferTask.
                    TelmetiaTask.DatabaseTransferUpdate -> it.add(DatabaseTransferUpdateTask(controller))
                    // ScanAll appears only in ScanAllDevices.
                    TelmetiaTask.ScanAll -> it.add(ScanAllTask(controller))
                    // Audits maps to AuditTask and appears only in AuthAudit.
                    TelmetiaTask.Audits -> it.add(AuditTask(controller))
                    else -> { /* non op */ }
                }
            } // for each task in sequence
        } // as ArrayList
    }
}
