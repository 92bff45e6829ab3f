package ai.homebase.resident

import ai.homebase.auxiliary.data.remote.api.UserAuthenticationApi
import ai.homebase.auxiliary.di.module.GsonModule
import ai.homebase.auxiliary.di.module.NetworkModule
import ai.homebase.auxiliary.di.module.UserApiModule
import ai.homebase.auxiliary.domain.enums.ActorType
import ai.homebase.auxiliary.domain.enums.NotificationType
import ai.homebase.auxiliary.domain.enums.OnboardingStepIdentifier
import ai.homebase.auxiliary.domain.model.User
import ai.homebase.auxiliary.getAppManager
import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.payment.presentation.balance.fragment.PaymentBalanceFragment
import ai.homebase.resident.app.R
import ai.homebase.resident.app.ui.MainActivity
import ai.homebase.resident.app.ui.home.MainFragment
import ai.homebase.resident.app.ui.home.notification.NotificationFragment
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import backend.HomebaseBackend
import com.google.gson.JsonObject
import java.time.Duration
import java.util.Base64
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pusher.PusherChannelsStandIn

/** The Notifications tab as MainActivity shows it, against the backend and Pusher stand-ins. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTabTest {
    private lateinit var backend: HomebaseBackend
    private val app get() = ApplicationProvider.getApplicationContext<ResidentApplication>()

    @Before
    fun startBackend() {
        backend = HomebaseBackend(HomebaseBackend.seedFile()).start()
    }

    @After
    fun stopBackend() = backend.stop()

    private fun signIn() {
        val login = NetworkModule.providesLoginRetrofit(NetworkModule.provideLoginOkHttpClient(), GsonModule.provideGson())
        val repository = UserApiModule.provideUserAuthenticationRepository(
            login.create(UserAuthenticationApi::class.java), UserApiModule.provideUserPreAuthenticationApi(login))
        val password = Base64.getEncoder().encodeToString("Resident#2023".toByteArray())
        val user = (runBlocking { repository.login("ana.rivera@elm.example", password, ActorType.Resident, "Robolectric") } as ResultWrapper.Success<User>).value
        app.getAppManager().setDefaultUser(user)
        val users = app.appModule.getAppDatabase().cachedUsersDao()
        repeat(100) { if (runBlocking { users.getDefaultUser() } != null) return; Thread.sleep(20) }
    }

    private fun openTab(): Pair<MainActivity, NotificationFragment> {
        signIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fm = activity.supportFragmentManager
        awaitMain { fm.find<MainFragment>()?.isResumed == true }
        fm.find<MainFragment>()!!.self.bottomNavigationMain.selectedItemId = R.id.menuBottomNavConnect
        awaitMain { fm.find<NotificationFragment>()?.isResumed == true }
        return activity to fm.find<NotificationFragment>()!!
    }

    private fun awaitMain(done: () -> Boolean) {
        repeat(300) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); if (done()) return; Thread.sleep(10) }
        assertTrue("timed out", done())
    }

    private fun <T : Fragment> FragmentManager.find(type: Class<T>): T? =
        fragments.firstNotNullOfOrNull { if (type.isInstance(it)) type.cast(it) else it.childFragmentManager.find(type) }

    private inline fun <reified T : Fragment> FragmentManager.find(): T? = find(T::class.java)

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
        awaitMain { state().notifications.size >= 25 && !state().isLoadingNotifications }
        awaitMain { backend.requests.any { it == "PATCH notification-feed/feed-41/last-seen-at" } }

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
        awaitMain { state().onboardingSteps.size == 2 }
        tab.viewModel.onOnboardingStepDismissed(state().onboardingSteps.first { it.identifier == OnboardingStepIdentifier.AutopaySetup })
        awaitMain { backend.requests.contains("PUT stays/stay-4b-2023/onboard-bubbles/dismiss") }
        assertEquals(listOf(OnboardingStepIdentifier.LockDemo), state().onboardingSteps.map { it.identifier })

        tab.viewModel.onRefresh()
        awaitMain { !state().isLoadingBubbles && state().onboardingSteps.isNotEmpty() }
        assertEquals(listOf(OnboardingStepIdentifier.LockDemo), state().onboardingSteps.map { it.identifier })
    }

    @Test
    fun aNotificationPushedOnTheFeedChannelJoinsTheList() {
        val channels = PusherChannelsStandIn("local-app-key").startAndWait()
        try {
            // The splash or sign-in screen fetches the configuration that names the channels.
            app.getAppManager().retrieveApplicationConfiguration("Resident")
            awaitMain { app.getAppManager().appConfiguration != null }
            val (_, tab) = openTab()
            awaitMain { tab.viewModel.viewState.notifications.size == 3 }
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
        awaitMain { tab.viewModel.viewState.notifications.size == 4 }
        val payment = tab.viewModel.viewState.notifications.first { it.type == NotificationType.Payment }
        assertTrue(NotificationType.Payment in tab.viewModel.viewState.navEnabledNotificationTypes)
        tab.viewModel.onNotificationSelected(payment)
        awaitMain { activity.supportFragmentManager.find<PaymentBalanceFragment>() != null }
    }
}
