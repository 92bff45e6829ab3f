/*
 * Callback contract handing each received Notification to an implementing listener.
 */
package ai.homebase.auxiliary.interfaces

import ai.homebase.auxiliary.domain.model.Notification

interface INotificationUpdate {
    fun onNotificationReceived(notification: Notification)
}
