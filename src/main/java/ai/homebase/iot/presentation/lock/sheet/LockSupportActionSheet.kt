/*
 * Declares a support menu for a lock that can be shown and dismissed, and that reports the user's
 * choice through Event callbacks.
 */
package ai.homebase.iot.presentation.lock.sheet

import android.content.Context

interface LockSupportActionSheet {
    fun showLockSupportActionSheet(eventHandler: Event, context: Context, canUpdateDevice: Boolean)
    fun dismissLockSupportActionSheet()

    interface Event {
        fun onReportIssue()
        fun onCheckUpdates()
    }
}
