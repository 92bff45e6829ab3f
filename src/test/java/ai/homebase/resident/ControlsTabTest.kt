/*
 * Runs MainActivity's Controls tab under Robolectric against a HomebaseBackend and, in one test,
 * an HTTPS IntercomBackend. Each test signs in, builds the activity, and polls with awaitMain
 * until fragments, list rows or backend requests appear. It then acts as a user would, through
 * taps, searches, reordering and the intercom's web sign-in. Results are read from the view tree,
 * saved preferences, and the backend's request log, using the small view-walking helpers defined
 * here.
 */
package ai.homebase.resident

import ai.homebase.auxiliary.ResidentPreferences
import ai.homebase.auxiliary.UserPreferences
import ai.homebase.auxiliary.getAppManager
import ai.homebase.auxiliary.model.HiddenDeviceList
import ai.homebase.iot.presentation.lock.butterfly.ButterAuthResultFragment
import ai.homebase.iot.presentation.lock.butterfly.ButterflyAuthLoginFragment
import ai.homebase.iot.presentation.lock.fragment.WifiLockControlFragment
import ai.homebase.iot.presentation.lock.fragment.splitscreen.WifiEngageFragment
import ai.homebase.iot.presentation.lock.vm.WifiEngageViewModel
import ai.homebase.resident.app.R
import ai.homebase.resident.app.ui.MainActivity
import ai.homebase.resident.app.ui.device.DeviceOrderAdapter
import ai.homebase.resident.app.ui.device.DeviceOrderFragment
import ai.homebase.resident.app.ui.home.MainFragment
import ai.homebase.resident.app.ui.home.iot.ControlsFragment
import ai.homebase.resident.app.ui.home.iot.fragment.LockListFragment
import android.os.Handler
import android.os.HandlerThread
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import backend.IntercomBackend
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Controls tab as MainActivity shows it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ControlsTabTest : MainScreenTest() {
    /**
     * Writes any hidden device ids to the user's preferences and pushes them to the backend before
     * the activity is built, so the first list already leaves them out.
     */
    private fun launch(hidden: List<String> = emptyList()): MainActivity {
        signIn()
        if (hidden.isNotEmpty()) {
            // Hidden devices live in the account's preferences, as the show/hide screen saves them.
            UserPreferences(app).hiddenDevices = HiddenDeviceList(ArrayList(hidden))
            app.getAppManager().updateUserPreferences()
            repeat(200) { if (backend.requests.any { it.endsWith("/preferences") }) return@repeat; Thread.sleep(20) }
        }
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * Collects, depth first and in child order, the text of every TextView carrying this id.
     */
    private fun View.texts(id: Int): List<String> = when {
        this.id == id && this is TextView -> listOf(text.toString())
        this is ViewGroup -> children.flatMap { it.texts(id) }.toList()
        else -> emptyList()
    }

    /**
     * Returns the first matching TextView depth first; isShown skips views that are hidden
     * themselves or have a hidden parent.
     */
    private fun View.findViewWithText(text: String): View? = when {
        this is TextView && this.text.toString() == text && isShown -> this
        this is ViewGroup -> children.firstNotNullOfOrNull { it.findViewWithText(text) }
        else -> null
    }

    @Test
    fun locksByTabReorderSearchShowHiddenAndControl() {
        // With lock-patio hidden, the list holds 3 items for 2 lock names: the extra leading item
        // is the header that carries the overflow button.
        val activity = launch(hidden = listOf("lock-patio"))
        val fm = activity.supportFragmentManager
        awaitMain { fm.find<LockListFragment>()?.self?.rvDeviceList?.adapter?.itemCount == 3 }
        val controls = fm.find<ControlsFragment>()!!
        val lockList = fm.find<LockListFragment>()!!
        val tabs = controls.self.tabLayoutControlFragment
        // The four control tabs, in display order.
        assertEquals(listOf("Locks", "Climate", "Lights", "Appliances"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val rows = lockList.self.rvDeviceList
        // Row names are shown with a trailing " ›", which is stripped here.
        fun names() = rows.texts(R.id.tvLockName).map { it.removeSuffix(" ›") }
        awaitMain { names().size == 2 }
        assertEquals(listOf("Front door", "Lobby intercom"), names())

        // Reorder through the list header's overflow: options, then the order screen, then save.
        rows.findViewById<View>(R.id.ivOverflow).performClick()
        // The overflow opens an options view, and its reorder item appears only once it is shown.
        awaitMain { activity.findViewById<View>(R.id.itemReorder)?.isShown == true }
        activity.findViewById<View>(R.id.itemReorder).tap()
        awaitMain { fm.find<DeviceOrderFragment>()?.isResumed == true }
        val order = fm.find<DeviceOrderFragment>()!!
        val orderAdapter = order.self.rvDevices.adapter as DeviceOrderAdapter
        val first = orderAdapter.getDeviceOrder().order.first().deviceId
        // Moves the first device down one place, so after saving it should have priority position
        // 1.
        orderAdapter.moveItem(0, 1)
        order.self.buttonSave.tap()
        // The saved order comes from ResidentPreferences sorted by priority, and the moved device
        // must now be second.
        val saved = ResidentPreferences(app).lockOrder!!.order.sortedBy { it.priority }.map { it.deviceId }
        assertEquals(first, saved[1])
        awaitMain { fm.find<DeviceOrderFragment>() == null && names().firstOrNull() == "Lobby intercom" }
        // The list must show names in exactly the saved order, mapped from device ids.
        assertEquals(saved.map { id -> mapOf("lock-front" to "Front door", "lock-lobby" to "Lobby intercom")[id] }, names())

        lockList.self.searchView.setQuery("lobby", false)
        awaitMain { names() == listOf("Lobby intercom") }
        // Clearing the query restores the full list for the steps that follow.
        lockList.self.searchView.setQuery("", false)

        lockList.self.buttonHiddenDevices.tap()
        // Showing hidden devices adds lock-patio: the header plus three locks makes 4 items;
        // toggling again returns to 3.
        awaitMain { rows.adapter!!.itemCount == 4 }
        lockList.self.buttonHiddenDevices.tap()
        awaitMain { rows.adapter!!.itemCount == 3 && names().size == 2 }

        // The Wi-Fi lock's row opens its control screen.
        val front = names().indexOf("Front door")
        // +1 skips the header, which is child 0.
        val frontRow = rows.getChildAt(front + 1)
        frontRow.findViewById<View>(R.id.clAccessItemContainer).performClick()
        awaitMain { fm.find<WifiLockControlFragment>() != null }
    }

    /** The browser's part of the linking page (Robolectric's WebView loads none): gets the page, posts its form, and returns
     *  what the answer's script hands butterflyAuthSuccess.postMessage (null when it calls nothing). */
    private fun signInOnPage(page: String, trusting: HeldCertificate, email: String, password: String): String? {
        // The client trusts only the given certificate, so it can reach the intercom server's
        // self-signed HTTPS.
        val trust = HandshakeCertificates.Builder().addTrustedCertificate(trusting.certificate).build()
        val browser = OkHttpClient.Builder().sslSocketFactory(trust.sslSocketFactory(), trust.trustManager).build()
        val html = browser.newCall(Request.Builder().url(page).build()).execute().use { it.body!!.string() }
        // The form's action is resolved against the page URL, so a relative action works; the !!
        // fails the test if the page has no form.
        val action = page.toHttpUrl().resolve(Regex("<form[^>]*action=\"([^\"]+)\"").find(html)!!.groupValues[1])!!
        val form = FormBody.Builder().add("email", email).add("password", password).build()
        val answer = browser.newCall(Request.Builder().url(action).post(form).build()).execute().use { it.body!!.string() }
        // Returns the first quoted argument passed to postMessage, or null when the answer never
        // calls it, as with a wrong password.
        return Regex("butterflyAuthSuccess\\.postMessage\\(\"([^\"]*)\"\\)").find(answer)?.groupValues?.get(1)
    }

    @Test
    fun theIntercomsPillLinksItsAccountOnTheSignInPageAndThenUnlocks() {
        val certificate = HeldCertificate.Builder().addSubjectAlternativeName("127.0.0.1").build()
        // A successful sign-in on the intercom calls backend::linkIntercom, so the main backend
        // learns of the linked account.
        val intercom = IntercomBackend(IntercomBackend.seedFile(), HandshakeCertificates.Builder().heldCertificate(certificate).build().sslContext(),
            link = backend::linkIntercom).start()
        try {
            openMain()
            // With nothing hidden, the header plus three locks makes 4 items.
            awaitMain { fm.find<LockListFragment>()?.self?.rvDeviceList?.adapter?.itemCount == 4 }
            val rows = fm.find<LockListFragment>()!!.self.rvDeviceList
            fun tapPill() = rows.getChildAt(rows.texts(R.id.tvLockName).indexOf("Lobby intercom ›") + 1).findViewById<View>(R.id.pillAction).tap()
            tapPill()
            val login = opened<ButterflyAuthLoginFragment>()
            val page = shadowOf(login.self.webview).lastLoadedUrl
            // The login WebView loads the auth URL resource with the user id appended.
            assertEquals(app.getString(R.string.elnorel_auth_url) + app.getAppManager().user!!.id, page)

            // The wrong password gets no postMessage call, so null comes back.
            assertNull(signInOnPage(page, certificate, "ann@example.com", "wrong-password"))
            val message = signInOnPage(page, certificate, "ann@example.com", "door-4B")!!
            // As a page's script does: on the WebView's bridge thread.
            val bridge = HandlerThread("JavaBridge").apply { start() }
            // Calls the interface the fragment registered under butterflyAuthSuccess, on a
            // background thread as a page script would.
            Handler(bridge.looper).post { (shadowOf(login.self.webview).getJavascriptInterface("butterflyAuthSuccess") as ButterflyAuthLoginFragment).postMessage(message) }
            opened<ButterAuthResultFragment>().self.buttonGotIt.tap()
            // The bridge thread is stopped only after the result screen has been dismissed.
            bridge.quitSafely()
            back(fm.find<MainFragment>()!!)

            tapPill()
            val engage = opened<WifiEngageFragment>()
            // Looked up in the fragment's own ViewModelStore, so if the screen already created one
            // by class, this is that same instance.
            val result = ViewModelProvider(engage, engage.vmFactory).get(WifiEngageViewModel::class.java).wifiEngageResult
            awaitMain("the unlock") { result.value != null }
            assertTrue(result.value is WifiEngageViewModel.WifiEngageResult.Success)
            // By the time the result is Success, exactly two unlock POSTs for lock-lobby must be
            // logged.
            assertEquals(2, backend.requests.count { it == "POST lock/lock-lobby/unlock" })
        } finally {
            intercom.stop()
        }
    }

    @Test
    fun withoutAStayTheTabOffersAnAccessCode() {
        // The stay ends before launch, so the tab is first drawn in its no-stay state.
        backend.endStay()
        val activity = launch()
        val fm = activity.supportFragmentManager
        // Waits for the no-stay header before checking the access-code support text below it.
        awaitMain { fm.find<ControlsFragment>()?.view?.findViewWithText(app.getString(R.string.empty_state_no_stay_header)) != null }
        val controls = fm.find<ControlsFragment>()!!
        assertNotNull(controls.view!!.findViewWithText(app.getString(R.string.no_stay_support)))
    }

    @Test
    fun aRowsPillEngagesItsLockAndPullingRefreshesTheDevices() {
        val activity = launch()
        val fm = activity.supportFragmentManager
        awaitMain { fm.find<LockListFragment>()?.self?.rvDeviceList?.adapter?.itemCount == 4 }
        val rows = fm.find<LockListFragment>()!!.self.rvDeviceList
        rows.getChildAt(rows.texts(R.id.tvLockName).indexOf("Front door ›") + 1).findViewById<View>(R.id.pillAction).tap()
        // A row's pill sends the unlock for that row's lock, found by its displayed name.
        awaitMain { backend.requests.contains("POST lock/lock-front/unlock") }

        val fetches = backend.requests.count { it.endsWith("/devices/qualified") }
        // The refresh listener is private in SwipeRefreshLayout and is read by reflection, so
        // onRefresh runs as a pull would without simulating touches; the counts of
        // devices/qualified fetches before and after show that it fetched again.
        val swipe = fm.find<ControlsFragment>()!!.self.swipeRefreshLayoutControls
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        awaitMain { backend.requests.count { it.endsWith("/devices/qualified") } > fetches }
    }
}
