/*
 * Runs the resident app end to end under Robolectric against HomebaseBackend: SplashActivity,
 * LoginActivity, MainActivity, push handling, deep links, logout and the device cache. Each test
 * signs in, or deliberately does not, before building an activity. It then drives the main looper
 * with a local awaitMain that can also draw a screen. Results come from the activities started on
 * the shadow application, the fragments shown and the backend's request log. started() consumes
 * one recorded start per call, so tests drain that queue or match through it in order.
 */
package ai.homebase.resident

import ai.homebase.iot.di.IotServiceModule
import ai.homebase.iot.domain.model.Lock
import ai.homebase.login.ui.login.WelcomeFragment
import ai.homebase.payment.presentation.balance.fragment.PaymentBalanceFragment
import ai.homebase.resident.app.R
import ai.homebase.resident.app.service.FCMService
import ai.homebase.resident.app.ui.LoginActivity
import ai.homebase.resident.app.ui.MainActivity
import ai.homebase.resident.app.ui.SplashActivity
import ai.homebase.resident.app.ui.home.MainFragment
import ai.homebase.resident.app.ui.user.fragment.StayInformationFragment
import ai.homebase.resident.app.ui.wifi.fragment.InternetPlanFragment
import ai.homebase.shared_access.presentation.ui.fragment.SharedAccessEntryFragment
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import backend.HomebaseBackend
import com.google.firebase.messaging.RemoteMessage
import java.io.File
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

/** The resident app from its launcher activity on: splash, sign-in, the main screen, push, deep links, logout. */
@RunWith(RobolectricTestRunner::class)
class ResidentAppTest : MainScreenTest() {
    /** Runs the main thread until done; with a screen given, draws its frames too, as Android would (Robolectric draws none), on a canvas the
     *  screen's size: a canvas with no bitmap has an empty clip, which skips every child view (and so the splash's motion never ends). */
    private fun awaitMain(screen: Activity? = null, done: () -> Boolean) {
        // Allows up to 400 rounds of 50 ms of looper time, about 20 s in all, before the final
        // check fails with "timed out".
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // The bitmap is at least 1 by 1 because the decor view has zero size before layout,
            // and Bitmap.createBitmap rejects a zero width or height.
            screen?.window?.decorView?.let { it.draw(Canvas(Bitmap.createBitmap(it.width.coerceAtLeast(1), it.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888))) }
            if (done()) return
            Thread.sleep(10)
        }
        assertTrue("timed out", done())
    }

    /**
     * Pops the next activity start recorded by the shadow application, or returns null when none
     * is left; each call removes what it returns.
     */
    private fun started(): Intent? = shadowOf(app).nextStartedActivity

    private inline fun <reified T : Fragment> MainActivity.shows() = supportFragmentManager.fragments.any { it is T }

    /**
     * Counts rows in the IoT device cache through a fresh IotServiceModule, blocking the test
     * thread on the IO dispatcher until the query returns.
     */
    private fun cachedDevices() = runBlocking(Dispatchers.IO) { IotServiceModule(app).provideIotDatabase().cacheDeviceDao().getAll().size }

    @Test
    fun anOlderAppGetsTheForcedUpdateScreenOnly() {
        // Replaces the shared backend with one started from a copy of the seed whose
        // android_version is higher than the app's. Reassigning backend lets the @After stop the
        // new server.
        backend.stop()
        val seed = File.createTempFile("seed", ".json").apply {
            writeText(HomebaseBackend.seedFile().readText().replace("\"android_version\": \"2023.10.1\"", "\"android_version\": \"2099.1.1\""))
        }
        backend = HomebaseBackend(seed).start()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        awaitMain { splash.findViewById<View>(R.id.buttonAction)?.isShown == true }
        // Until the button is clicked the splash must start nothing, so it stays on the
        // forced-update screen.
        assertNull(started())
        splash.findViewById<View>(R.id.buttonAction).performClick()
        assertEquals("market://details?id=ai.homebase.resident.app", started()!!.data.toString())
    }

    @Test
    fun theStoredUserDecidesBetweenLoginAndMain() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var next: Intent? = null
        // The splash is passed in so its frames are drawn and its motion can finish. With no
        // stored user it asks for the version and then goes to LoginActivity.
        awaitMain(splash) { started()?.also { next = it } != null }
        assertEquals(LoginActivity::class.java.name, next!!.component!!.className)
        assertTrue(backend.requests.contains("GET version"))

        signIn()
        // A new splash, now with a stored user, starts MainActivity instead.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        awaitMain { started()?.also { next = it } != null }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)

        // A deep link with a stored user goes straight on, without asking for the version.
        backend.requests.clear()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("homebase://balance"))
        // The start is read right after setup, with no looper time, so with a stored user and a
        // link the splash must start MainActivity at once and pass the link's data on.
        Robolectric.buildActivity(SplashActivity::class.java, link).setup()
        next = started()
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        assertEquals("homebase://balance", next!!.dataString)
        assertFalse(backend.requests.contains("GET version"))
    }

    @Test
    fun loginHostsSignInAndTheGuestLinkThenOpensMainWithoutCachedDevices() {
        val guest = Intent(Intent.ACTION_VIEW, Uri.parse("https://resident.example/launch"))
        val login = Robolectric.buildActivity(LoginActivity::class.java, guest).setup().get()
        awaitMain { login.supportFragmentManager.fragments.any { it is SharedAccessEntryFragment } }
        // The guest screen replaced the sign-in screen, which waits under it on the back stack.
        assertEquals(WelcomeFragment.newInstance().getTAG(), login.supportFragmentManager.getBackStackEntryAt(0).name)

        // Signed in, the main screen caches the unit's devices; a new sign-in must not see them.
        signIn()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // A first MainActivity fills the device cache, so the emptying after login success can be
        // observed.
        awaitMain { cachedDevices() > 0 }
        login.onLoginSuccess()
        // Other starts may come first, so the queue is drained up to the MainActivity start, which
        // must clear the task.
        val next = started { it.component?.className == MainActivity::class.java.name }
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        awaitMain { cachedDevices() == 0 }
    }

    private fun started(match: (Intent) -> Boolean): Intent {
        // Drains started intents until one matches; an empty queue fails the test instead of
        // looping forever.
        while (true) { val intent = started() ?: throw AssertionError("not started"); if (match(intent)) return intent }
    }

    @Test
    fun mainStartsItsServicesShowsTheTabsAndServesTheToolbarMenu() {
        signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits for both the main screen and a user request, so the tabs are read only after the
        // main screen is up and has asked for the user.
        awaitMain { main.shows<MainFragment>() && backend.requests.any { it.startsWith("GET user/") } }
        val tabs = main.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottomNavigationMain).menu
        assertEquals(listOf("Controls", "Connect", "More"), (0 until tabs.size()).map { tabs.getItem(it).title.toString() })

        // RoboMenuItem passes the toolbar item ids straight to onOptionsItemSelected, without
        // inflating the menu.
        main.onOptionsItemSelected(RoboMenuItem(R.id.menuPayment))
        awaitMain { main.shows<PaymentBalanceFragment>() }
        main.onOptionsItemSelected(RoboMenuItem(R.id.menuControlsWifi))
        awaitMain { main.shows<InternetPlanFragment>() }
    }

    @Test
    fun aRecreatedMainKeepsItsOneMainScreen() {
        signIn()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        awaitMain { controller.get().shows<MainFragment>() }
        // recreate restores the saved fragments; a MainFragment added again on top would make the
        // count below 2.
        controller.recreate()
        awaitMain { controller.get().shows<MainFragment>() }
        assertEquals(1, controller.get().supportFragmentManager.fragments.count { it is MainFragment })
    }

    @Test
    fun aPushIsShownAndItsTapOpensItsDeepLink() {
        signIn()
        // A notification-style message whose metadata JSON carries a deep link for the tap.
        val push = RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Your stay")
            putString("gcm.n.body", "See your stay")
            putString("metadata", "{\"deep_link\": \"https://homebase.ai/stayInfo\"}")
        })
        Robolectric.buildService(FCMService::class.java).create().get().onMessageReceived(push)
        // single fails unless exactly one notification was posted.
        val shown = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals("Your stay", shown.extras.getString("android.title"))
        // The tap is replayed by launching MainActivity with the intent saved in the
        // notification's PendingIntent.
        val tap = shadowOf(shown.contentIntent).savedIntent
        val main = Robolectric.buildActivity(MainActivity::class.java, tap).setup().get()
        awaitMain { main.shows<StayInformationFragment>() }
    }

    @Test
    fun deepLinksOpenTheirScreens() {
        signIn()
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("homebase://balance"))).setup()
        val main = controller.get()
        awaitMain { main.shows<PaymentBalanceFragment>() }
        // Later links go through newIntent, the path taken by an activity that is already running.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://homebase.ai/wifiNetwork")))
        awaitMain { main.shows<InternetPlanFragment>() }
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("homebase://notification")))
        val pager = main.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPagerMain)
        // The notification link must select the main pager's second page, index 1.
        awaitMain { pager.currentItem == 1 }
    }

    @Test
    fun logoutReturnsToLoginWithTheTaskClearedOnce() {
        signIn()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Drains the starts made while opening MainActivity, so the assertions below see only what
        // logout starts.
        while (started() != null) { }
        // Two logouts in a row must start LoginActivity once, with the task cleared; the final
        // assertNull shows there is no second start.
        app.doLogout()
        app.doLogout()
        val login = started()!!
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        assertTrue(login.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertNull(started())
        // The session's deletion must end before the backend stops: a failed call there cancels the app-wide ioScope, and with it
        // every later delayAction (the splash's exit) in this JVM.
        awaitMain { runBlocking { app.appModule.getAppDatabase().cachedUsersDao().getDefaultUser() } == null }
    }

    @Test
    fun aSavedDeviceIsWhatTheMainScreenHandsOut() {
        signIn()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        awaitMain { cachedDevices() > 0 }
        // A second MainActivity reads the devices already cached by the first.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitMain { main.getAllDevices().isNotEmpty() }
        // copy keeps every other field, so equality with what getDevice returns shows that the
        // saved device, new name included, came back.
        val renamed = main.getAllDevices().filterIsInstance<Lock>().first().copy(name = "Side door")
        main.saveDevice(renamed)
        awaitMain { main.getDevice(renamed) == renamed }
    }
}
