/*
 * Joins the PusherNotification and PusherChannel contracts and adds initPusher to supply both
 * backing services.
 */
package ai.homebase.auxiliary.services

interface PusherInterface: PusherNotification, PusherChannel {
    fun initPusher(
        pusherNotificationService: PusherNotificationService,
        pusherChannelService: PusherChannelService
    )
}
