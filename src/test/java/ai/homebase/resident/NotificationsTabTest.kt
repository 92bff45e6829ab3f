/*
 * Drives the Notifications tab inside a fully set-up MainActivity against HomebaseBackend. Each
 * test signs in, opens the main screen, switches the bottom navigation to the Connect item, then
 * acts through the tab's viewModel and reads viewState after each awaitMain. The backend's request
 * log shows what the tab fetched or sent, so the assertions count exact request lines. The seed
 * already holds three notifications, as the tests expecting 3 items, and 4 after one post, show.
 * The live-push test also needs the app configuration loaded before the tab opens.
 */
package ai.homebase.resident

import ai.homebase.auxiliary.domain.enums.NotificationType
import ai.homebase.auxiliary.domain.enums.OnboardingStepIdentifier
import ai.homebase.auxiliary.getAppManager
import ai.homebase.payment.presentation.balance.fragment.PaymentBalanceFragment
import ai.homebase.resident.app.R
import ai.homebase.resident.app.ui.MainActivity
import ai.homebase.resident.app.ui.home.MainFragment
import ai.homebase.resident.app.ui.home.notification.NotificationFragment
import android.os.Looper
import com.google.gson.JsonObject
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pusher.PusherChannelsStandIn

/** The Notifications tab as MainActivity shows it, against the backend and Pusher stand-ins. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTabTest : MainScreenTest() {
    /**
     * Signs in before the activity is built, so MainActivity starts with a stored user. It waits
     * for MainFragment to be resumed before selecting the tab, because the bottom navigation is
     * reached through that fragment. find also searches child fragment managers, which is how the
     * nested NotificationFragment is found.
     */
    private fun openTab(): Pair<MainActivity, NotificationFragment> {
        signIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fm = activity.supportFragmentManager
        awaitMain { fm.find<MainFragment>()?.isResumed == true }
        fm.find<MainFragment>()!!.self.bottomNavigationMain.selectedItemId = R.id.menuBottomNavConnect
        awaitMain { fm.find<NotificationFragment>()?.isResumed == true }
        return activity to fm.find<NotificationFragment>()!!
    }

    /**
     * The id gives both a unique id string and the day of the month, as id % 28 + 1: id 27 gives
     * day 28, and id 28 would wrap to day 1. The ids still stay distinct.
     */
    private fun notification(id: Int, type: String = "STAY") = JsonObject().apply {
        addProperty("id", "note-x$id"); addProperty("created_at", "2023-09-%02d 08:00:00".format(id % 28 + 1))
        addProperty("title", "Notice $id"); addProperty("message", "Notice $id"); addProperty("type", type)
        addProperty("image_link", ""); addProperty("subtype", ""); addProperty("building_id", 1)
    }

    @Test
    fun feedLoadsPageByPageAndTheTabMarksItSeen() {
        (1..27).forEach { backend.postNotification(notification(it)) }
        val (_, tab) = openTab()
        val state = { tab.viewModel.viewState }
        // Twenty-seven posted plus the three seeded make 30; the first page counts as loaded once
        // it holds at least 25 items and loading has finished.
        awaitMain { state().notifications.size >= 25 && !state().isLoadingNotifications }
        // Opening the tab is expected to mark the feed as seen with a PATCH of last-seen-at.
        awaitMain { backend.requests.any { it == "PATCH notification-feed/feed-41/last-seen-at" } }

        // Asks for the next page only if the first page did not end the feed. The assertions then
        // expect exactly two page requests and 30 items, all with distinct ids.
        if (!state().endReached) tab.viewModel.loadNextItems()
        awaitMain { state().endReached }
        assertEquals(2, backend.requests.count { it == "GET notification-feed/feed-41/notifications/timestamp" })
        assertEquals(30, state().notifications.map { it.id }.toSet().size)
        assertEquals(30, state().notifications.size)
    }

    @Test
    fun aDismissedBubbleStaysDismissed() {
        val (_, tab) = openTab()
        val state = { tab.viewModel.viewState }
        // Two onboarding bubbles are seeded; dismissing AutopaySetup must send a PUT for the stay
        // and drop the bubble from the state at once.
        awaitMain { state().onboardingSteps.size == 2 }
        tab.viewModel.onOnboardingStepDismissed(state().onboardingSteps.first { it.identifier == OnboardingStepIdentifier.AutopaySetup })
        awaitMain { backend.requests.contains("PUT stays/stay-4b-2023/onboard-bubbles/dismiss") }
        assertEquals(listOf(OnboardingStepIdentifier.LockDemo), state().onboardingSteps.map { it.identifier })

        // A refresh reloads the bubbles from the backend, so seeing LockDemo alone afterwards
        // shows the dismissal was kept by the backend, not only in the view state.
        tab.viewModel.onRefresh()
        awaitMain { !state().isLoadingBubbles && state().onboardingSteps.isNotEmpty() }
        assertEquals(listOf(OnboardingStepIdentifier.LockDemo), state().onboardingSteps.map { it.identifier })
    }

    @Test
    fun aNotificationPushedOnTheFeedChannelJoinsTheList() {
        // Starts a local Pusher server for the app key; the finally block shuts it down even when
        // an assertion fails.
        val channels = PusherChannelsStandIn("local-app-key").startAndWait()
        try {
            // The splash or sign-in screen fetches the configuration that names the channels.
            app.getAppManager().retrieveApplicationConfiguration("Resident")
            awaitMain { app.getAppManager().appConfiguration != null }
            val (_, tab) = openTab()
            awaitMain { tab.viewModel.viewState.notifications.size == 3 }
            // The list's trigger, once it shows the whole feed, asks for no page past the end: three items for three notifications.
            awaitMain { tab.viewModel.viewState.endReached }
            // A request past the end must change nothing. Half a second of looper time with real
            // sleeps gives any stray request time to land before the item and request counts are
            // checked.
            tab.viewModel.loadNextItems()
            repeat(50) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); Thread.sleep(10) }
            assertEquals(3, tab.viewModel.viewState.notifications.size)
            assertEquals(1, backend.requests.count { it == "GET notification-feed/feed-41/notifications/timestamp" })
            // The tab subscribes to a channel named after the feed id, and the event is triggered
            // only once that subscription exists.
            assertTrue(channels.awaitSubscribed("notifications-feed-41"))
            channels.trigger("notifications-feed-41", "new-notification", mapOf("id" to "n-live", "created_at" to "2023-10-05 09:00:00",
                "message" to "Front door unlocked", "title" to "Lock", "type" to "LOCK", "notification_feed_id" to "feed-41"))
            awaitMain { tab.viewModel.viewState.notifications.any { it.id == "n-live" } }
        } finally {
            app.stopPusherChannel()
            channels.stop(1000)
        }
    }

    @Test
    fun tappingAPaymentNotificationOpensTheBalance() {
        backend.postNotification(notification(30, "PAYMENT"))
        val (activity, tab) = openTab()
        // One posted PAYMENT notification plus the three seeded gives 4.
        awaitMain { tab.viewModel.viewState.notifications.size == 4 }
        val payment = tab.viewModel.viewState.notifications.first { it.type == NotificationType.Payment }
        // Checks that Payment is among the nav-enabled types before selecting it, then waits for
        // PaymentBalanceFragment among the activity's fragments.
        assertTrue(NotificationType.Payment in tab.viewModel.viewState.navEnabledNotificationTypes)
        tab.viewModel.onNotificationSelected(payment)
        awaitMain { activity.supportFragmentManager.find<PaymentBalanceFragment>() != null }
    }
}
