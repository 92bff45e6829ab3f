/*
 * Contract for running a Telmetia sequence on a lock in the background and reporting its status to
 * listeners.
 */
package ai.homebase.iot.presentation

import ai.homebase.telmetia.domain.bluetooth.enums.TelmetiaSequence
import ai.homebase.auxiliary.services.ApplicationManager
import ai.homebase.iot.domain.model.Lock

import android.content.Context

interface ITelmetiaBackgroundSyncService {

    /**
     * The listener is optional here, since addBackgroundSyncListener can attach one for a lock
     * later.
     */
    fun startBackgroundSync(
        lock: Lock,
        sequence: TelmetiaSequence,
        context: Context,
        appManager: ApplicationManager,
        listener: ITelmetiaBackgroundSync? = null
    )

    fun addBackgroundSyncListener(lock: Lock, listener: ITelmetiaBackgroundSync)
}
