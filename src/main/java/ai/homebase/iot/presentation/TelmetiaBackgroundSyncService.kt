/*
 * Runs one background Telmetia sequence per lock and passes its status updates to registered
 * listeners. The public start builds REST and lock settings from the app manager. The private
 * start then, on the IO scope, reuses or creates a wrapper, marks it running and hands the
 * sequence to that wrapper's controller. Each status callback finds the current wrapper and
 * notifies its listeners; on a terminal status it terminates the controller and removes the entry.
 */
package ai.homebase.iot.presentation

import ai.homebase.telmetia.domain.bluetooth.enums.Telmetia
import ai.homebase.telmetia.domain.bluetooth.enums.TelmetiaSequence
import ai.homebase.telmetia.domain.bluetooth.enums.IError
import ai.homebase.telmetia.domain.bluetooth.model.RestClientConfig
import ai.homebase.telmetia.domain.bluetooth.model.SchlageLock
import ai.homebase.auxiliary.services.ApplicationManager
import ai.homebase.essential.ioScope
import ai.homebase.essential.util.Logger
import ai.homebase.iot.domain.model.Lock
import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TelmetiaBackgroundSyncService: ITelmetiaBackgroundSyncService {
    /**
     * Each change replaces the whole map, so a map read from the flow is not changed afterwards;
     * only the listener lists inside wrappers change in place, under a lock on the list.
     */
    private val _backgroundSyncs = MutableStateFlow<HashMap<Lock, TelmetiaBackgroundSyncWrapper>>(hashMapOf())

    override fun addBackgroundSyncListener(lock: Lock, listener: ITelmetiaBackgroundSync) {
        ioScope.launch {
            // With no stored wrapper for the lock, the listener is dropped without notice.
            val backgroundSync = getBackgroundSyncWrapper(lock) ?: return@launch
            // The stored wrapper's list is shared, so it is not stored again: that could bring
            // back an entry the final status has just removed.
            synchronized(backgroundSync.listeners) { backgroundSync.listeners.add(listener) }
        }
    }

    override fun startBackgroundSync(
        lock: Lock,
        sequence: TelmetiaSequence,
        context: Context,
        appManager: ApplicationManager,
        listener: ITelmetiaBackgroundSync?
    ) {
        val config = appManager.appConfiguration
        // Without app config or an Telmetia user the start is dropped after a breadcrumb, and the
        // listener is never registered or notified.
        if (config == null) {
            Logger.leaveBreadcrumb("${TAG} => App config was null")
            return
        }

        val user =
            appManager.user?.telmetiaUser
        if (user == null) {
            Logger.leaveBreadcrumb("${TAG} => TelmetiaUser was null")
            return
        }

        val restClientData = RestClientConfig(
            config.telmetiaLockApiUrl,
            user.id,
            user.accessToken.token
        )

        val schlageLock = SchlageLock(
            lock.getSerialNumberByteArray(),
            lock.id
        )

        startBackgroundSync(lock, sequence, listener, context, restClientData, schlageLock)
    }

    private fun startBackgroundSync(
        lock: Lock,
        sequence: TelmetiaSequence,
        listener: ITelmetiaBackgroundSync?,
        context: Context,
        restClientData: RestClientConfig,
        schlageLock: SchlageLock
    ) {
        ioScope.launch {
            val wrapper =
                getBackgroundSyncWrapper(lock)?.apply {
                    listener?.let { synchronized(listeners) { listeners.add(it) } }
                } ?: TelmetiaBackgroundSyncWrapper(
                    lock = lock,
                    listeners = listener?.let { arrayListOf(it) } ?: arrayListOf()
                )

            // A start for a lock whose stored wrapper is running ends here without touching the
            // controller.
            if (wrapper.isRunning) {
                return@launch
            }

            // The data class copy is shallow, so the stored wrapper shares this listener list and
            // controller.
            updateBackgroundSyncWrapper(lock, wrapper.copy(isRunning = true))

            wrapper.controller
                .init(
                    context,
                    schlageLock,
                    restClientData
                )
                .executeSequence(
                    sequence,
                    listOf("Background ${sequence.name}"),
                    { taskStatus: Telmetia.TaskStatus ->
                        ioScope.launch {
                            val backgroundWrapper =
                                getBackgroundSyncWrapper(lock) ?: run {
                                    Logger.debug("${TAG} => ${lock.name} => ${taskStatus::class.java.simpleName} => BackgroundWrapper not found")
                                    return@launch
                                }

                            // Listeners are called on a snapshot taken under the lock, so adding
                            // one during notification does not disturb iteration.
                            synchronized(backgroundWrapper.listeners) { backgroundWrapper.listeners.toList() }.forEach {
                                it.onStatusUpdate(taskStatus)
                            }

                            Logger.debug("${TAG} => ${backgroundWrapper.lock.name} => ${taskStatus::class.java.simpleName}")


                            // Database sync success, any error and any BLE state end the run;
                            // other statuses leave it running.
                            if (taskStatus is Telmetia.TaskStatus.DatabaseSync.Success ||
                                taskStatus is IError ||
                                taskStatus is Telmetia.TaskStatus.BleState
                            ) {
                                //Job completed or failed
                                backgroundWrapper.controller.terminate()

                                // Removing the entry lets the next start create a fresh wrapper
                                // with a new controller.
                                updateBackgroundSyncWrapper(lock, null)
                            }
                        }
                    }
                )
        }
    }

    private fun getBackgroundSyncWrapper(lock: Lock) = _backgroundSyncs.value[lock]

    private fun updateBackgroundSyncWrapper(
        lock: Lock,
        backgroundSync: TelmetiaBackgroundSyncWrapper?
    ) {
        // Null means remove; both branches copy the current map inside update, which may rerun the
        // lambda on contention.
        if (backgroundSync == null) {
            _backgroundSyncs.update {
                HashMap(it).apply {
                    remove(lock)
                }
            }
            return
        }

        _backgroundSyncs.update {
            HashMap(it).apply {
                put(lock, backgroundSync)
            }
        }
    }

    companion object {
        val TAG: String = TelmetiaBackgroundSyncService::class.java.simpleName
    }
}
