/*
 * Holds the sync state for each lock: its listeners, its own controller and a running flag.
 * Equality and hash use only the lock id, so copies that differ in listeners or running state
 * compare equal.
 */
package ai.homebase.iot.presentation

import ai.homebase.telmetia.TelmetiaController
import ai.homebase.iot.domain.model.Lock

data class TelmetiaBackgroundSyncWrapper(
    val lock: Lock,
    val listeners: ArrayList<ITelmetiaBackgroundSync> = arrayListOf(),
    val controller: TelmetiaController = TelmetiaController.newInstance(),
    var isRunning: Boolean = false
) {
    // Wrappers are equal when they belong to the same lock id
    override fun equals(other: Any?): Boolean {
        val otherWrapper = other as? TelmetiaBackgroundSyncWrapper ?: return false
        return otherWrapper.lock.id == lock.id
    }

    override fun hashCode(): Int {
        return lock.id.hashCode()
    }
}
