package ai.homebase.resident

import ai.homebase.auxiliary.ResidentPreferences
import ai.homebase.auxiliary.UserPreferences
import ai.homebase.auxiliary.data.remote.api.UserAuthenticationApi
import ai.homebase.auxiliary.di.module.GsonModule
import ai.homebase.auxiliary.di.module.NetworkModule
import ai.homebase.auxiliary.di.module.UserApiModule
import ai.homebase.auxiliary.domain.enums.ActorType
import ai.homebase.auxiliary.domain.model.User
import ai.homebase.auxiliary.getAppManager
import ai.homebase.auxiliary.model.HiddenDeviceList
import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.iot.presentation.lock.fragment.WifiLockControlFragment
import ai.homebase.resident.app.R
import ai.homebase.resident.app.ui.MainActivity
import ai.homebase.resident.app.ui.device.DeviceOrderAdapter
import ai.homebase.resident.app.ui.device.DeviceOrderFragment
import ai.homebase.resident.app.ui.home.iot.ControlsFragment
import ai.homebase.resident.app.ui.home.iot.fragment.LockListFragment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import backend.HomebaseBackend
import java.util.Base64
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Controls tab as MainActivity shows it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ControlsTabTest {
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

    private fun awaitMain(done: () -> Boolean) {
        repeat(300) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(10) }
        assertTrue("timed out", done())
    }

    private inline fun <reified T : Fragment> FragmentManager.find(): T? = T::class.java.cast(findIn(this, T::class.java))

    private fun findIn(fm: FragmentManager, type: Class<*>): Fragment? =
        fm.fragments.firstNotNullOfOrNull { if (type.isInstance(it)) it else findIn(it.childFragmentManager, type) }

    private fun View.texts(id: Int): List<String> = when {
        this.id == id && this is TextView -> listOf(text.toString())
        this is ViewGroup -> children.flatMap { it.texts(id) }.toList()
        else -> emptyList()
    }

    /** Clicks the view or the first of its descendants that listens for clicks. */
    private fun View.tap(): Boolean = if (hasOnClickListeners()) performClick() else (this as? ViewGroup)?.children?.any { it.tap() } == true

    private fun View.findViewWithText(text: String): View? = when {
        this is TextView && this.text.toString() == text && isShown -> this
        this is ViewGroup -> children.firstNotNullOfOrNull { it.findViewWithText(text) }
        else -> null
    }

    @Test
    fun locksByTabReorderSearchShowHiddenAndControl() {
        val activity = launch(hidden = listOf("lock-patio"))
        val fm = activity.supportFragmentManager
        awaitMain { fm.find<LockListFragment>()?.self?.rvDeviceList?.adapter?.itemCount == 3 }
        val controls = fm.find<ControlsFragment>()!!
        val lockList = fm.find<LockListFragment>()!!
        val tabs = controls.self.tabLayoutControlFragment
        assertEquals(listOf("Locks", "Climate", "Lights", "Appliances"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val rows = lockList.self.rvDeviceList
        fun names() = rows.texts(R.id.tvLockName).map { it.removeSuffix(" ›") }
        awaitMain { names().size == 2 }
        assertEquals(listOf("Front door", "Lobby intercom"), names())

        // Reorder through the list header's overflow: options, then the order screen, then save.
        rows.findViewById<View>(R.id.ivOverflow).performClick()
        awaitMain { activity.findViewById<View>(R.id.itemReorder)?.isShown == true }
        activity.findViewById<View>(R.id.itemReorder).tap()
        awaitMain { fm.find<DeviceOrderFragment>()?.isResumed == true }
        val order = fm.find<DeviceOrderFragment>()!!
        val orderAdapter = order.self.rvDevices.adapter as DeviceOrderAdapter
        val first = orderAdapter.getDeviceOrder().order.first().deviceId
        orderAdapter.moveItem(0, 1)
        order.self.buttonSave.tap()
        val saved = ResidentPreferences(app).lockOrder!!.order.sortedBy { it.priority }.map { it.deviceId }
        assertEquals(first, saved[1])
        awaitMain { fm.find<DeviceOrderFragment>() == null && names().firstOrNull() == "Lobby intercom" }
        assertEquals(saved.map { id -> mapOf("lock-front" to "Front door", "lock-lobby" to "Lobby intercom")[id] }, names())

        lockList.self.searchView.setQuery("lobby", false)
        awaitMain { names() == listOf("Lobby intercom") }
        lockList.self.searchView.setQuery("", false)

        lockList.self.buttonHiddenDevices.tap()
        awaitMain { rows.adapter!!.itemCount == 4 }
        lockList.self.buttonHiddenDevices.tap()
        awaitMain { rows.adapter!!.itemCount == 3 && names().size == 2 }

        // The Wi-Fi lock's row opens its control screen.
        val front = names().indexOf("Front door")
        val frontRow = rows.getChildAt(front + 1)
        frontRow.findViewById<View>(R.id.clAccessItemContainer).performClick()
        awaitMain { fm.find<WifiLockControlFragment>() != null }
    }

    @Test
    fun withoutAStayTheTabOffersAnAccessCode() {
        backend.endStay()
        val activity = launch()
        val fm = activity.supportFragmentManager
        awaitMain { fm.find<ControlsFragment>()?.view?.findViewWithText(app.getString(R.string.empty_state_no_stay_header)) != null }
        val controls = fm.find<ControlsFragment>()!!
        assertNotNull(controls.view!!.findViewWithText(app.getString(R.string.no_stay_support)))
    }
}
