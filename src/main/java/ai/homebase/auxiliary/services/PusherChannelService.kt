/*
 * Keeps one Pusher client and relays its real-time events to listener lists held in memory.
 * connect builds the client from the application configuration. Each bind method subscribes to a
 * channel named by an id and binds handlers that decode the payload and call the registered
 * listeners. The bind methods subscribe only when the client exists and reports CONNECTED;
 * otherwise they call connect and return without subscribing, so the caller has to bind again
 * later. The listener lists are public mutable fields that other classes add to and remove from
 * directly.
 */
package ai.homebase.auxiliary.services

import ai.homebase.auxiliary.R
import ai.homebase.auxiliary.data.remote.model.NotificationDto
import ai.homebase.auxiliary.data.remote.model.toNotification
import ai.homebase.auxiliary.domain.model.UserTenant
import ai.homebase.auxiliary.extensions.stringFormat
import ai.homebase.auxiliary.interfaces.IDeviceUpdate
import ai.homebase.auxiliary.interfaces.INotificationUpdate
import ai.homebase.auxiliary.interfaces.IWifiUpdate
import ai.homebase.auxiliary.model.ApplicationConfiguration
import ai.homebase.auxiliary.network.api.DeviceService
import ai.homebase.essential.uiScope
import ai.homebase.essential.util.Logger

import android.content.Context

import com.bugsnag.android.Bugsnag
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.pusher.client.Pusher
import com.pusher.client.PusherOptions
import com.pusher.client.channel.Channel
import com.pusher.client.channel.ChannelEventListener
import com.pusher.client.connection.ConnectionState

import java.net.URI

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.launch

class PusherChannelService @Inject constructor(
    @Named("NoRetry") private val deviceService: DeviceService,
    private val context: Context
) {
    /**
     * Names containing %s are channel names filled with an id; the others are event names bound on
     * those channels, e.g. WIFI_LEASE_UPDATES with leaseId 7 gives "wifi-7-updates".
     */
    object PusherChannel {
        const val WIFI_LEASE_UPDATES = "wifi-%s-updates"
        const val WIFI_ACTIVATED = "wifi-activated"
        const val WIFI_DEACTIVATED = "wifi-deactivated"
        const val HUB_UPDATES_CHANEL = "hub-%s-updates"
        const val DEVICE_UPDATED_EVENT = "device-state-updated"


        const val NOTIFICATION_CHANNEL = "notifications-%s"
        const val NOTIFICATION_NEW_EVENT = "new-notification"
    }

    /**
     * Payload of the device-state-updated event; only device_id is read, and Gson ignores any
     * other fields in the JSON.
     */
    data class PusherChannelDeviceUpdate(@SerializedName("device_id") val deviceId: String)

    /**
     * Null until connect runs with a non-null configuration; while it is null every bind method
     * returns early without subscribing.
     */
    var pusher: Pusher? = null

    /**
     * Plain unsynchronized ArrayLists; the device and notification handlers loop over a copy, so a
     * listener can remove itself during a callback without breaking the loop.
     */
    var deviceUpdateListeners = ArrayList<IDeviceUpdate>()
    var wifiUpdateListeners = ArrayList<IWifiUpdate>()
    var notificationUpdateListeners = ArrayList<INotificationUpdate>()

    fun connect(appConfiguration: ApplicationConfiguration?) {
        // A null configuration leaves any existing client and its subscriptions untouched.
        if (appConfiguration == null) return
        val APP_KEY = appConfiguration.channelData.appKey
        val options = PusherOptions().apply {
            setCluster(appConfiguration.channelData.cluster)
            // The host is a setting (pusher_host_url); empty keeps the cluster's host.
            context.getString(R.string.pusher_host_url).takeIf { it.isNotEmpty() }?.let { URI(it) }?.let {
                setHost(it.host).setWsPort(it.port).setWssPort(it.port).setEncrypted(it.scheme == "wss")
            }
        }

        // The previous client is disconnected before it is replaced, so only one connection stays
        // open; its subscriptions are not carried over to the new client.
        pusher?.disconnect()
        pusher = Pusher(APP_KEY, options).apply { connect() }
    }

    fun disconnect() {
        // Only the device listeners are cleared; wifi and notification listeners stay registered.
        // The field still holds the disconnected client, so later bind calls see a non-CONNECTED
        // state and reconnect.
        deviceUpdateListeners.clear()
        pusher?.disconnect()
    }

    fun bindHubEvents(appConfiguration: ApplicationConfiguration, hubId: Int) {
        val pusher = pusher ?: return
        if (pusher.connection.state != ConnectionState.CONNECTED) {
            // Not connected: reconnect instead of subscribing
            connect(appConfiguration)
            return
        }

        val hubUpdatesChanel = PusherChannel.HUB_UPDATES_CHANEL.format(hubId)
        // Unsubscribing first means repeated calls for the same hub replace the subscription and
        // its bindings rather than stacking a second one.
        pusher.unsubscribe(hubUpdatesChanel)
        val channel = pusher.subscribe(hubUpdatesChanel, object: ChannelEventListener {
            override fun onEvent(channelName: String?, eventName: String?, data: String?) { }

            override fun onSubscriptionSucceeded(channelName: String?) {
                Logger.leaveBreadcrumb("Subscribed to pusher channel: $hubUpdatesChanel")
            }
        })

        // e.g. data {"device_id":"abc"} yields "abc", which is passed to each device listener.
        channel.bind(PusherChannel.DEVICE_UPDATED_EVENT) { channelName, eventName, data ->
            Logger.leaveBreadcrumb("Channel update: $channelName -> $eventName -> $data")
            val deviceId = Gson().fromJson(data, PusherChannelDeviceUpdate::class.java).deviceId
            for (deviceUpdateListener in deviceUpdateListeners.toList()) {
                deviceUpdateListener.onDeviceUpdated(deviceId)
            }
        }
    }

    fun bindNotificationEvents(appConfiguration: ApplicationConfiguration?, notificationFeedId: String?) {
        if (notificationFeedId == null) return

        try {
            val pusher = pusher ?: return
            if (pusher.connection.state != ConnectionState.CONNECTED) {
                // Not connected: reconnect instead of subscribing
                connect(appConfiguration)
                return
            }
            // The feed id fills %s, e.g. "42" gives "notifications-42".
            val notificationsChannel = PusherChannel.NOTIFICATION_CHANNEL.stringFormat(notificationFeedId)
            pusher.unsubscribe(notificationsChannel)
            val channel = pusher.subscribe(notificationsChannel, object: ChannelEventListener {
                override fun onEvent(channelName: String?, eventName: String?, data: String?) { }
                override fun onSubscriptionSucceeded(channelName: String?) {
                    Logger.leaveBreadcrumb("Subscribed to pusher channel: $notificationsChannel")
                }
            })

            // This handler runs later, when an event arrives, so the surrounding try only covers
            // the subscribe step and not the parsing below.
            channel.bind(PusherChannel.NOTIFICATION_NEW_EVENT) { channelName, eventName, data ->
                Logger.leaveBreadcrumb("New notification: $channelName -> $eventName -> $data")
                val type = Gson().fromJson(data, NotificationDto::class.java)
                val notification = type.toNotification()

                for (notificationUpdateListener in notificationUpdateListeners.toList()) {
                    notificationUpdateListener.onNotificationReceived(notification)
                }
            }
        } catch (e: Exception) {
            // Failures while subscribing are reported to Bugsnag and swallowed, so the caller is
            // not told that binding failed.
            Bugsnag.notify(e)
        }
    }

    fun bindWifiUpdateEvents(appConfig: ApplicationConfiguration?, appManager: ApplicationManager) {
        try {
            // Null means either there is no client or a reconnect was just started; in both cases
            // nothing is subscribed.
            val pusher = getPusher(appConfig) ?: return

            val user = appManager.user
            // Only tenant users with a lease id receive wifi events.
            if (user !is UserTenant) return
            val leaseId = user.leaseId ?: return

            val updatePusher = PusherChannel.WIFI_LEASE_UPDATES.format(leaseId)
            val channel = getChannel(pusher, updatePusher)

            fun updateWifi(activated: Boolean) {
                // Re-reads the user when the event arrives instead of using the user captured
                // above, so the current user object is the one changed and saved.
                val user = appManager.user
                if (user !is UserTenant) return
                // If the unit or its arubaDevice is null nothing changes, but the user is still
                // saved and the listeners are still notified.
                user.unit?.arubaDevice?.enable = activated
                appManager.updateCurrentUser(user)

                // Notify listeners
                uiScope.launch {
                    // Unlike the other handlers, this loop runs on uiScope over the live list
                    // rather than over a copy.
                    for (updateListener in wifiUpdateListeners) {
                        updateListener.onWifiUpdate(activated)
                    }
                }
            }

            channel.bind(PusherChannel.WIFI_ACTIVATED) { channelName, eventName, data ->
                updateWifi(true)
            }

            channel.bind(PusherChannel.WIFI_DEACTIVATED) { _, _, _ ->
                updateWifi(false)
            }
        } catch (e: Exception) {
            Bugsnag.notify(e)
        }
    }

    private fun getChannel(pusher: Pusher, channelName: String): Channel {
        pusher.unsubscribe(channelName)
        val channel = pusher.subscribe(channelName, object : ChannelEventListener {
            override fun onEvent(channelName: String?, eventName: String?, data: String?) {}

            // Logs the outer channelName parameter; subscribedChannelName is not used.
            override fun onSubscriptionSucceeded(subscribedChannelName: String?) {
                Logger.leaveBreadcrumb("Subscribed to pusher channel: $channelName")
            }
        })
        return channel
    }

    private fun getPusher(
        appConfig: ApplicationConfiguration?
    ): Pusher? {
        val pusher = pusher ?: return null

        if (pusher.connection.state != ConnectionState.CONNECTED) {
            // Not connected: reconnect instead of subscribing
            connect(appConfig)
            return null
        }
        return pusher
    }
}
