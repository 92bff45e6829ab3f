/*
 * Forwards every PusherInterface call to a notification service and a channel service that
 * initPusher supplies. Until initPusher runs both are null, and safe calls turn every method into
 * a silent no-op. The listener add and remove methods change the channel service's public lists
 * directly. A listener added before initPusher is therefore dropped.
 */
package ai.homebase.auxiliary.services

import ai.homebase.auxiliary.interfaces.IDeviceUpdate
import ai.homebase.auxiliary.interfaces.INotificationUpdate
import ai.homebase.auxiliary.interfaces.IWifiUpdate
import ai.homebase.auxiliary.model.ApplicationConfiguration

class PusherInterfaceImpl: PusherInterface {
    private var notificationService: PusherNotificationService? = null
    private var channelService: PusherChannelService? = null

    override fun initPusher(
        pusherNotificationService: PusherNotificationService,
        pusherChannelService: PusherChannelService
    ) {
        // Calling again swaps in new services; listeners stay on the old channel service's lists.
        notificationService = pusherNotificationService
        channelService = pusherChannelService
    }

    override fun startPusherNotifications() {
        notificationService?.startPusherNotifications()
    }

    override fun stopPusherNotifications() {
        notificationService?.stopPusherNotifications()
    }

    override fun startPusherChannel(applicationConfiguration: ApplicationConfiguration?) {
        channelService?.connect(applicationConfiguration)
    }

    override fun stopPusherChannel() {
        // disconnect also clears the device listeners, so they have to be added again to get
        // events after a restart.
        channelService?.disconnect()
    }

    override fun enableNotificationFeedChannel(
        applicationConfiguration: ApplicationConfiguration?,
        userNotificationFeedId: String?
    ) {
        // Subscribes only if the connection is already up; otherwise this starts a reconnect and a
        // later call is needed.
        channelService?.bindNotificationEvents(applicationConfiguration,  userNotificationFeedId)
    }

    override fun enableWifiUpdateEvents(
        applicationConfiguration: ApplicationConfiguration?,
        appManager: ApplicationManager,
    ) {
        channelService?.bindWifiUpdateEvents(applicationConfiguration, appManager)
    }

    override fun addChannelDeviceListener(listener: IDeviceUpdate) {
        channelService?.deviceUpdateListeners?.add(listener)
    }

    override fun addChannelNotificationFeedListener(listener: INotificationUpdate) {
        channelService?.notificationUpdateListeners?.add(listener)
    }

    override fun removeChannelDeviceListener(listener: IDeviceUpdate) {
        channelService?.deviceUpdateListeners?.remove(listener)
    }

    override fun removeChannelNotificationFeedListener(listener: INotificationUpdate) {
        channelService?.notificationUpdateListeners?.remove(listener)
    }

    override fun addWifiUpdateListener(listener: IWifiUpdate) {
        channelService?.wifiUpdateListeners?.add(listener)
    }

    override fun removeWifiUpdate(listener: IWifiUpdate) {
        channelService?.wifiUpdateListeners?.remove(listener)
    }
}
