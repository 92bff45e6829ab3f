/*
 * Describes a realtime channel service with separate start and stop for the channel itself. It
 * enables a notification feed channel and wifi update events, both taking a possibly null
 * ApplicationConfiguration. It also registers and unregisters listeners for notification, device
 * and wifi updates.
 */
package ai.homebase.auxiliary.services

import ai.homebase.auxiliary.interfaces.IDeviceUpdate
import ai.homebase.auxiliary.interfaces.INotificationUpdate
import ai.homebase.auxiliary.interfaces.IWifiUpdate
import ai.homebase.auxiliary.model.ApplicationConfiguration

interface PusherChannel {
    fun enableNotificationFeedChannel(
        applicationConfiguration: ApplicationConfiguration?,
        userNotificationFeedId: String?
    )
    fun addChannelNotificationFeedListener(notificationUpdate : INotificationUpdate)
    fun removeChannelNotificationFeedListener(notificationUpdate : INotificationUpdate)

    /**
     * Unlike the notification feed channel, wifi events take the ApplicationManager rather than a
     * feed id.
     */
    fun enableWifiUpdateEvents(
        applicationConfiguration: ApplicationConfiguration?,
        applicationManager: ApplicationManager
    )

    fun addChannelDeviceListener(deviceUpdateListener : IDeviceUpdate)
    fun removeChannelDeviceListener(deviceUpdateListener: IDeviceUpdate)

    fun startPusherChannel(applicationConfiguration: ApplicationConfiguration?)
    fun stopPusherChannel()

    fun addWifiUpdateListener(wifiUpdate: IWifiUpdate)

    fun removeWifiUpdate(wifiUpdateListener : IWifiUpdate)
}
