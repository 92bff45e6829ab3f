/*
 * Checks the app's Pusher Channels wiring under Robolectric against a Channels server started in
 * the test with a fixed app key, next to a seeded backend. Fetching the configuration connects the
 * client. Subscribing the notification feed or a hub channel lets server-triggered events reach
 * listeners registered on the application. Logging out disconnects the client. Each test waits for
 * the connection, registers a listener that pushes into a blocking queue, waits until the server
 * sees the subscription, and only then triggers an event.
 */
package ai.homebase.auxiliary

import ai.homebase.auxiliary.domain.enums.NotificationType
import ai.homebase.auxiliary.domain.model.Notification
import ai.homebase.auxiliary.interfaces.IDeviceUpdate
import ai.homebase.auxiliary.interfaces.INotificationUpdate
import ai.homebase.auxiliary.model.ApplicationConfiguration
import ai.homebase.resident.ResidentApplication
import androidx.test.core.app.ApplicationProvider
import backend.HomebaseBackend
import com.pusher.client.connection.ConnectionState
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pusher.PusherChannelsStandIn

@RunWith(RobolectricTestRunner::class)
class PusherChannelsTest {
    private lateinit var backend: HomebaseBackend
    private lateinit var channels: PusherChannelsStandIn
    private val app get() = ApplicationProvider.getApplicationContext<ResidentApplication>()

    @Before
    fun start() {
        backend = HomebaseBackend(HomebaseBackend.seedFile()).start()
        // Started before any test calls connect(), so the client has a server to reach when the
        // configuration is fetched.
        channels = PusherChannelsStandIn("local-app-key").startAndWait()
    }

    @After
    fun stop() {
        // Teardown order is client first, then the Channels server, then the backend.
        app.stopPusherChannel()
        channels.stop(1000)
        backend.stop()
    }

    /** Fetching the configuration connects the Channels client; waits until it is connected. */
    private fun connect(): ApplicationConfiguration {
        app.getAppManager().retrieveApplicationConfiguration("Resident")
        // Polls up to 250 times at 20 ms, about five seconds, for CONNECTED. The configuration is
        // returned because callers pass it on when subscribing channels.
        repeat(250) {
            if (app.pusherChannelService.pusher?.connection?.state == ConnectionState.CONNECTED) return app.getAppManager().appConfiguration!!
            Thread.sleep(20)
        }
        throw AssertionError("Channels client did not connect")
    }

    @Test
    fun newNotificationEventReachesTheNotificationListeners() {
        val config = connect()
        val received = LinkedBlockingQueue<Notification>()
        app.addChannelNotificationFeedListener(object : INotificationUpdate {
            override fun onNotificationReceived(notification: Notification) { received.add(notification) }
        })
        // The feed id "feed-41" is expected to become the channel "notifications-feed-41" awaited
        // on the next line.
        app.enableNotificationFeedChannel(config, "feed-41")
        // The test waits until the server has the subscription, because an event triggered before
        // it has no subscriber to reach.
        assertTrue(channels.awaitSubscribed("notifications-feed-41"))

        // The payload uses the feed event's snake_case keys. The type "LOCK" has to map to
        // NotificationType.Lock, as asserted below.
        channels.trigger("notifications-feed-41", "new-notification", mapOf("id" to "n-1", "created_at" to "2023-10-01 09:00:00",
            "message" to "Front door unlocked", "title" to "Lock", "type" to "LOCK", "notification_feed_id" to "feed-41"))

        // Waits up to 5 seconds; the !! turns a missing delivery into a failure here.
        val notification = received.poll(5, TimeUnit.SECONDS)!!
        assertEquals("n-1", notification.id)
        assertEquals(NotificationType.Lock, notification.type)
        assertEquals("Front door unlocked", notification.message)
    }

    @Test
    fun hubDeviceStateEventReachesTheDeviceListeners() {
        val config = connect()
        val updated = LinkedBlockingQueue<String>()
        app.addChannelDeviceListener(object : IDeviceUpdate {
            override fun onDeviceUpdated(deviceId: String) { updated.add(deviceId) }
        })
        // Hub 3 is expected to subscribe the channel "hub-3-updates".
        app.pusherChannelService.bindHubEvents(config, 3)
        assertTrue(channels.awaitSubscribed("hub-3-updates"))

        // Only the device id is sent, and the listener receives exactly that id.
        channels.trigger("hub-3-updates", "device-state-updated", mapOf("device_id" to "lock-9"))

        assertEquals("lock-9", updated.poll(5, TimeUnit.SECONDS))
    }

    @Test
    fun logoutStopsTheChannels() {
        connect()
        // The client's socket id links its connection to the server's list of connected sockets.
        val socketId = app.pusherChannelService.pusher!!.connection.socketId
        assertTrue(socketId in channels.connectedSocketIds())

        // join waits for the logout job, so the disconnect has been started before polling begins.
        runBlocking { app.getAppManager().logoutUser().join() }

        val connection = app.pusherChannelService.pusher!!.connection
        // Both ends disconnect asynchronously, so the loop waits up to about five seconds for both
        // conditions. The two asserts after it show which side did not finish.
        for (i in 0 until 250) {
            if (socketId !in channels.connectedSocketIds() && connection.state == ConnectionState.DISCONNECTED) break
            Thread.sleep(20)
        }
        assertFalse(socketId in channels.connectedSocketIds())
        assertEquals(ConnectionState.DISCONNECTED, connection.state)
    }
}
