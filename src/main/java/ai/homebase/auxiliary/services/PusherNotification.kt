/*
 * Contract for starting and stopping Pusher notifications, implemented through
 * PusherInterfaceImpl.
 */
package ai.homebase.auxiliary.services

interface PusherNotification {
    fun startPusherNotifications()
    fun stopPusherNotifications()
}
