package start

import ai.homebase.auxiliary.getAppManager
import ai.homebase.resident.ResidentApplication
import androidx.test.core.app.ApplicationProvider
import backend.HomebaseBackend
import com.pusher.client.connection.ConnectionState
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pusher.PusherChannelsStandIn

/**
 * The start command (start.sh): boots the app as Android would, under Robolectric, against the
 * backend stand-in, and prints what happened. Skipped in ordinary test runs.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        assumeTrue(System.getProperty("homebase.start") != null)
        val backend = HomebaseBackend(HomebaseBackend.seedFile()).start()
        val channels = PusherChannelsStandIn("local-app-key").startAndWait()
        try {
            val app = ApplicationProvider.getApplicationContext<ResidentApplication>()
            println("Started ${app.javaClass.name} ${app.versionName}")
            app.getAppManager().retrieveApplicationConfiguration("Resident") { config ->
                println(if (config == null) "Configuration: not fetched" else "Configuration fetched: lock service ${config.telmetiaLockApiUrl}, Pusher cluster ${config.channelData.cluster}")
            }
            repeat(100) { if (app.pusherChannelService.pusher?.connection?.state != ConnectionState.CONNECTED) Thread.sleep(20) }
            println("Pusher Channels: " + app.pusherChannelService.pusher?.connection?.state + " to the stand-in on ws://127.0.0.1:${PusherChannelsStandIn.DEFAULT_PORT}")
            println("Stored user: " + (app.getAppManager().user?.let { "${it.fullName} <${it.email}>" } ?: "none"))
            println("Backend calls: ${backend.requests}")
        } finally {
            ApplicationProvider.getApplicationContext<ResidentApplication>().stopPusherChannel()
            channels.stop(1000)
            backend.stop()
        }
    }
}
