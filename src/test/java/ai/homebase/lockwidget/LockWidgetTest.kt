/*
 * Robolectric tests for the lock widget's set-up screens, tutorial video and home-screen widget,
 * each run against a fake backend started from an edited seed file before sign-in. Set-up and
 * tutorial fragments are shown in WidgetHost, whose proxy navigation sends addFragment to the most
 * recent host and records popBackStack tags. Widget tests save locks to preferences, create the
 * widget through the shadow manager, send broadcasts to HBLockWidgetProvider and read the shadow's
 * views. PartialUpdateAppWidgetManager makes partial updates land on those same views. For
 * Bluetooth locks, nearby() makes a StandInLock advertise and answer GATT before the tap.
 */
package ai.homebase.lockwidget

import ai.homebase.auxiliary.UserPreferences
import ai.homebase.auxiliary.di.module.NetworkModule
import ai.homebase.auxiliary.getAppComponent
import ai.homebase.auxiliary.getAppManager
import ai.homebase.auxiliary.getAppModule
import ai.homebase.auxiliary.model.widget.WidgetLock
import ai.homebase.auxiliary.model.widget.WidgetLockList
import ai.homebase.auxiliary.model.widget.WidgetLockType
import ai.homebase.auxiliary.ui.base.BasePermissionActivity
import ai.homebase.auxiliary.ui.map.FragmentNavMap
import ai.homebase.lockwidget.di.AccessWidgetComponent
import ai.homebase.lockwidget.di.DaggerAccessWidgetComponent
import ai.homebase.lockwidget.di.IAccessWidgetComponent
import ai.homebase.lockwidget.ui.LockWidgetSetupStep0Fragment
import ai.homebase.lockwidget.ui.LockWidgetSetupStep1Fragment
import ai.homebase.lockwidget.ui.LockWidgetSetupStep2Fragment
import ai.homebase.lockwidget.ui.adapter.LockWidgetStep1Adapter
import ai.homebase.lockwidget.ui.adapter.LockWidgetStep2Adapter
import ai.homebase.lockwidget.ui.fragment.WidgetTutorialVideoFragment
import ai.homebase.lockwidget.widget_lock.CommunityListViewService
import ai.homebase.lockwidget.widget_lock.HBLockWidgetProvider
import ai.homebase.lockwidget.widget_lock.LockListViewService
import ai.homebase.resident.ResidentApplication
import ai.homebase.telmetia.cache.di.TelmetiaDatabaseModule
import ai.homebase.telmetia.standin.StandInLock
import ai.homebase.resident.signIn
import android.Manifest
import android.appwidget.AppWidgetManager
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.Intent
import android.content.pm.PackageInfo
import android.location.LocationManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RemoteViews
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import backend.HomebaseBackend
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAppWidgetManager
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/** Android's partial widget update, which Robolectric leaves out: the new actions are applied onto the widget's views. */
@Implements(AppWidgetManager::class)
class PartialUpdateAppWidgetManager : ShadowAppWidgetManager() {
    @Implementation
    protected fun partiallyUpdateAppWidget(appWidgetIds: IntArray, views: RemoteViews) {
        // reapply applies only the actions carried by views onto the view the shadow already holds
        // for each id, so earlier state stays and a View the test keeps sees the change.
        appWidgetIds.forEach { views.reapply(RuntimeEnvironment.getApplication(), getViewFor(it)) }
    }
}

/** Host for the set-up screens, as MainActivity builds their graph; its navigation opens the screen asked for. */
class WidgetHost : BasePermissionActivity(), IAccessWidgetComponent, FragmentNavMap by navigation() {
    /**
     * Built in onCreate, so it must not be read before the activity is created.
     */
    override lateinit var accessWidgetComponent: AccessWidgetComponent
    /**
     * Tags passed to popBackStack, in call order; a call with no string argument adds an empty
     * string.
     */
    val popped = mutableListOf<String>()
    /**
     * Generated once per instance and used both as the content frame's id and as the target of
     * show's replace.
     */
    private val container = View.generateViewId()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that views inflated later get its attributes.
        setTheme(ai.homebase.auxiliary.R.style.AppTheme)
        super.onCreate(savedInstanceState)
        // The proxy navigation reaches the host only through this field, so it must be set before
        // any fragment can navigate.
        current = this
        // Each host builds its own component on the application's app component and module, with a
        // database module bound to this activity.
        accessWidgetComponent = DaggerAccessWidgetComponent.builder().appComponent(getAppComponent()).appModule(getAppModule())
            .networkModule(NetworkModule()).telmetiaDatabaseModule(TelmetiaDatabaseModule(this)).build()
        setContentView(FrameLayout(this).apply { id = container })
    }

    fun <F : Fragment> show(fragment: F): F {
        // commitNow attaches the fragment and creates its view before returning, so callers can
        // read the fragment's views at once.
        supportFragmentManager.beginTransaction().replace(container, fragment).commitNow()
        return fragment
    }

    companion object {
        /**
         * Points at the last created host; nothing here clears it.
         */
        var current: WidgetHost? = null

        /**
         * Every method on the proxy returns null, so only addFragment and popBackStack have an
         * effect. args is null for calls without arguments, which is why popBackStack reads it
         * with ?.
         */
        fun navigation(): FragmentNavMap = Proxy.newProxyInstance(FragmentNavMap::class.java.classLoader, arrayOf(FragmentNavMap::class.java)) { _, method, args ->
            when (method.name) {
                "addFragment" -> current!!.show(args[0] as Fragment)
                "popBackStack" -> current!!.popped += (args?.getOrNull(0) as? String ?: "")
            }
            null
        } as FragmentNavMap
    }
}

/** The lock widget: its set-up screens, tutorial and the home-screen widget driven through its provider's broadcasts. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PartialUpdateAppWidgetManager::class])
class LockWidgetTest {
    private lateinit var backend: HomebaseBackend
    private val app get() = ApplicationProvider.getApplicationContext<ResidentApplication>()
    /**
     * A new UserPreferences on each access, so reads see what the code under test saved.
     */
    private val prefs get() = UserPreferences(app)
    private val widgets get() = shadowOf(AppWidgetManager.getInstance(app))
    private val elm = "Elm Street Lofts"
    /**
     * frontDoor and lobby share the elm community; oakGate is in another, so a list holding it and
     * either of them spans two communities.
     */
    private val frontDoor = WidgetLock("Front door", "F1", "lock-front", WidgetLockType.Brivo, 1, elm)
    private val lobby = WidgetLock("Lobby intercom", "L1", "lock-lobby", WidgetLockType.Brivo, 1, elm)
    private val oakGate = WidgetLock("Oak gate", "O1", "lock-oak-gate", WidgetLockType.Brivo, 2, "Oak Court")

    @Before
    fun startBackendAndSignIn() {
        // The backend must be running before signIn and the configuration request, which both go
        // to it.
        backend = HomebaseBackend(seedWithResidentOnLockService()).start()
        signIn()
        app.getAppManager().retrieveApplicationConfiguration("Resident")
    }

    @After
    fun stopBackend() = backend.stop()

    /**
     * The seed, with the resident's Telmetia user also known to the lock service and allowed on its first lock, and a
     * serial on the front door, so the community has two locks the widget can hold.
     */
    private fun seedWithResidentOnLockService(): File {
        val seed = JsonParser.parseString(HomebaseBackend.seedFile().readText()).asJsonObject
        // Gives lock-front the serial F1, matching frontDoor; first throws if no device has that
        // id.
        seed.getAsJsonArray("devices").map { it.asJsonObject }.first { it.get("id").asString == "lock-front" }.addProperty("serial", "F1")
        // The first resident's Telmetia user is the one whose id and token the lock service learns
        // below.
        val user = seed.getAsJsonArray("residents")[0].asJsonObject.getAsJsonObject("telmetia_user")
        val service = seed.getAsJsonObject("lock_service")
        service.getAsJsonArray("users").add(JsonObject().apply {
            add("id", user.get("id")); add("token", user.getAsJsonObject("access_token").get("access_token"))
        })
        // Only the lock service's first lock gets this user, so an unlock of a lock without the
        // user is refused, as the lobby test expects.
        service.getAsJsonArray("locks")[0].asJsonObject.getAsJsonArray("users").add(user.get("id"))
        // A temporary file, removed when the JVM exits.
        return File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(seed.toString()) }
    }

    /**
     * Polls up to 500 times, idling the main looper and then sleeping 20 ms, so about ten seconds
     * of sleep pass before it fails. Backend calls and Bluetooth work finish off the main thread,
     * so one idle is not enough.
     */
    private fun await(what: String, condition: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    private fun host(): WidgetHost {
        // Permissions are granted before the activity is built so its permission checks pass
        // during setup.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION)
        // setup drives the activity through create, start and resume.
        return Robolectric.buildActivity(WidgetHost::class.java).setup().get()
    }

    private fun placeWidget(vararg saved: WidgetLock): View {
        // Saved before createWidget, since the provider's first update reads the saved locks.
        prefs.widgetLocks = WidgetLockList(arrayListOf(*saved))
        return widgets.getViewFor(widgets.createWidget(HBLockWidgetProvider::class.java, R.layout.widget_lock))
    }

    private fun broadcast(action: String, extras: Bundle = Bundle()) {
        // An explicit intent to the provider; idling the looper afterwards lets onReceive and what
        // it posts run before the caller checks.
        app.sendBroadcast(Intent(app, HBLockWidgetProvider::class.java).setAction(action).putExtras(extras))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The tap on a lock row: the list's template with the row's fill-in. */
    private fun tapLock(position: Int) = broadcast(HBLockWidgetProvider.ENGAGE_LIST_ITEM_ACTION, Bundle().apply { putInt(HBLockWidgetProvider.EXTRA_ITEM_LOCK, position) })

    /**
     * Drives the factory as a widget host would: onDataSetChanged, then getViewAt for each row,
     * inflated with apply and read from tvName.
     */
    private fun rows(service: android.widget.RemoteViewsService): List<String> {
        val factory = service.onGetViewFactory(Intent())
        factory.onDataSetChanged()
        return (0 until factory.count).map { factory.getViewAt(it)!!.apply(app, null).findViewById<TextView>(R.id.tvName).text.toString() }
    }

    private fun <T : View> View.find(id: Int): T = findViewById(id)

    @Test
    fun setUpPicksTheCommunityThenItsLocksThenSavesThemInOrderAndRefreshesTheWidget() {
        // The widget is placed with one community, then preferences gain a second community's
        // lock, so only a redraw after saving can show the chooser.
        val widget = placeWidget(oakGate)
        prefs.widgetLocks = WidgetLockList(arrayListOf(oakGate, frontDoor))
        val host = host()

        val step0 = host.show(LockWidgetSetupStep0Fragment.newInstance())
        // Position 1 is read and expected to be elm, so the wait is for its row to be bound.
        await("the communities") { step0.self.rvCommunities.findViewHolderForAdapterPosition(1) != null }
        val community = step0.self.rvCommunities.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals(elm, community.find<TextView>(R.id.tvCommunity).text)
        assertEquals(app.getString(R.string.formatted_int_locks, 1), community.find<TextView>(R.id.tvLocks).text)
        community.find<View>(R.id.pillEdit).performClick()

        // Navigation replaces the single fragment in the container, so the next step is the only
        // fragment.
        val step1 = host.supportFragmentManager.fragments.single() as LockWidgetSetupStep1Fragment
        await("the locks") { step1.self.rvLocks.findViewHolderForAdapterPosition(2) != null }
        // Only Item entries are locks; other entries of data are skipped.
        val locks = (step1.self.rvLocks.adapter as LockWidgetStep1Adapter).data.filterIsInstance<LockWidgetStep1Adapter.Data.Item>()
        // Only locks with a hub and a serial; the saved one comes ticked.
        assertEquals(listOf("Front door" to true, "Patio door" to false), locks.map { it.lock.name to it.isChecked })
        // The row at adapter position 2 is clicked, which ticks the lock that was unticked, making
        // the saved set Oak gate, Front door and Patio door.
        step1.self.rvLocks.findViewHolderForAdapterPosition(2)!!.itemView.find<View>(R.id.clParent).performClick()
        step1.self.buttonNext.findViewById<View>(ai.homebase.view.R.id.constraintParent).performClick()

        val step2 = host.supportFragmentManager.fragments.single() as LockWidgetSetupStep2Fragment
        (step2.self.rvLocks.adapter as LockWidgetStep2Adapter).moveItem(1, 2)
        step2.self.buttonSave.findViewById<View>(ai.homebase.view.R.id.constraintParent).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("Oak gate", "Patio door", "Front door"), prefs.widgetLocks!!.locks.map { it.name })
        // Saving pops back to the first set-up step exactly once.
        assertEquals(listOf(LockWidgetSetupStep0Fragment.getTAG()), host.popped)
        // The placed widget was redrawn: two communities now, so it offers the chooser.
        assertEquals(View.VISIBLE, widget.find<View>(R.id.llBuildingSelector).visibility)
    }

    @Test
    fun aLockListThatFailsToLoadStopsTheLoader() {
        val host = host()
        // The signed-in user is cast to UserTenant; building!! fails the test if it has none.
        val building = (app.getAppManager().requireUser() as ai.homebase.auxiliary.domain.model.UserTenant).building!!
        // Stopped after sign-in but before the lock list is asked for, so only that request fails.
        backend.stop()
        val step1 = host.show(LockWidgetSetupStep1Fragment.newInstance(building))
        // The loader hidden is the sign that the failure was handled.
        await("the failure") { step1.self.emptyState.findViewById<View>(ai.homebase.view.R.id.hbProgressBarLoading).visibility == View.GONE }
    }

    @Test
    fun tutorialVideoShowsTheEmptyStateWhenItDoesNotLoadAndPlaysAfterARetry() {
        val tutorial = host().show(WidgetTutorialVideoFragment.newInstance())
        // No video loads under Robolectric, so the view model ends loading on its own.
        await("the timeout") { !tutorial.viewModel.viewState.value.isLoading }
        assertEquals(View.VISIBLE, tutorial.self.empty.visibility)
        assertEquals(View.GONE, tutorial.self.video.visibility)

        // The retry button inside the empty state starts loading again.
        tutorial.self.empty.findViewById<View>(ai.homebase.view.R.id.buttonAction).findViewById<View>(ai.homebase.view.R.id.constraintParent).performClick()
        await("the reload") { tutorial.viewModel.viewState.value.isLoading }
        // The shadow VideoView's prepared listener is called by hand to stand for the video
        // becoming ready.
        shadowOf(tutorial.self.video).onPreparedListener.onPrepared(MediaPlayer())
        await("the video") { tutorial.self.video.visibility == View.VISIBLE }
        assertEquals(View.GONE, tutorial.self.empty.visibility)
    }

    @Test
    fun widgetListsTheChosenCommunitysLocksAndUnlocksTheTappedOneKeepingItsList() {
        val widget = placeWidget(oakGate, frontDoor, lobby)
        // The widget first shows the community of the first saved lock, Oak Court.
        assertEquals("Oak Court", widget.find<TextView>(R.id.tvCommunity).text)
        assertEquals(View.VISIBLE, widget.find<View>(R.id.llBuildingSelector).visibility)

        // The community chooser lists the saved locks' communities; picking one shows its locks.
        broadcast(HBLockWidgetProvider.COMMUNITY_SELECT_VIEW_ACTION)
        // The chooser lists communities in the order their locks were saved.
        assertEquals(listOf("Oak Court", elm), rows(Robolectric.setupService(CommunityListViewService::class.java)))
        broadcast(HBLockWidgetProvider.COMMUNITY_LIST_ITEM_ACTION, Bundle().apply { putString(HBLockWidgetProvider.EXTRA_ITEM_BUILDING, elm) })
        await("the widget redrawn") { widget.find<TextView>(R.id.tvCommunity).text == elm }
        // Only elm's locks, in saved order, so row 0 is frontDoor.
        assertEquals(listOf("Front door", "Lobby intercom"), rows(Robolectric.setupService(LockListViewService::class.java)))

        tapLock(0)
        await("the unlock") { widget.find<View>(R.id.ivComplete).visibility == View.VISIBLE }
        assertTrue(backend.requests.contains("POST lock/lock-front/unlock"))
        // A successful unlock labels the button close; a refusal labels it done, as the next test
        // checks.
        assertEquals(app.getString(R.string.close), widget.find<TextView>(R.id.wButtonCancel).text)
        await("the list back") { widget.find<View>(R.id.lvLocks).visibility == View.VISIBLE }

        // Cancelling the chooser brings the lock list back.
        broadcast(HBLockWidgetProvider.COMMUNITY_SELECT_VIEW_ACTION)
        // The list's empty view tells the two modes apart: rlEmptyComm for the chooser, rlEmpty
        // for the lock list.
        await("the chooser") { widget.find<android.widget.ListView>(R.id.lvLocks).emptyView?.id == R.id.rlEmptyComm }
        broadcast(HBLockWidgetProvider.COMMUNITY_SELECT_CANCEL_ACTION)
        await("the lock list") { widget.find<android.widget.ListView>(R.id.lvLocks).emptyView?.id == R.id.rlEmpty }

        // Still wired: the configure link opens the set-up in the app.
        widget.find<View>(R.id.ivOptions).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals("homebase", opened.data!!.scheme)
        // The expected path is compared with the URI's host because the custom scheme makes the
        // host the first segment.
        assertEquals("/widget-setup", "/" + opened.data!!.host)
    }

    @Test
    fun tapOnALockWhoseUnlockIsRefusedShowsTheFailure() {
        val widget = placeWidget(frontDoor, lobby)
        // Row 1 is lobby, which the lock service does not allow for this user.
        tapLock(1)
        // On a refusal the failure text replaces the lock name in tvName.
        await("the refusal") { widget.find<TextView>(R.id.tvName).text == app.getString(R.string.failed_to_engage) }
        assertTrue(backend.requests.contains("POST lock/lock-lobby/unlock"))
        assertEquals(View.VISIBLE, widget.find<ImageView>(R.id.ivComplete).visibility)
        assertEquals(app.getString(R.string.done), widget.find<TextView>(R.id.wButtonCancel).text)
        await("the list back") { widget.find<View>(R.id.lvLocks).visibility == View.VISIBLE }
    }

    @Test
    fun tapOnASchlageLockEngagesItOverBluetooth() {
        val key = "front door key".toByteArray()
        val lock = StandInLock(byteArrayOf(0x12, 0x34, 0x56, 0x78), key, "BAT 87".toByteArray(), ByteArray(0))
        nearby(lock)
        val widget = placeWidget(WidgetLock("Front door", "12345678", "4f7d2c1a-8e3b-4a6f-9c05-1b2e3d4f5a60", WidgetLockType.Schlage, 1, elm))
        tapLock(0)
        await("the engage") { widget.find<View>(R.id.ivComplete).visibility == View.VISIBLE }
        assertTrue(lock.engaged)
        assertEquals(app.getString(R.string.close), widget.find<TextView>(R.id.wButtonCancel).text)
        assertFalse(widget.find<TextView>(R.id.tvName).text == app.getString(R.string.failed_to_engage))
    }

    @Test
    fun cancellingABluetoothEngageStopsItsSearch() {
        // The lock nearby is not the one tapped, so the search goes on until it is cancelled.
        nearby(StandInLock(byteArrayOf(0x12, 0x34, 0x56, 0x78), "key".toByteArray(), "BAT 87".toByteArray(), ByteArray(0)))
        placeWidget(WidgetLock("Front door", "87654321", "4f7d2c1a-8e3b-4a6f-9c05-1b2e3d4f5a60", WidgetLockType.Schlage, 1, elm))
        // The scanner shadow records active scan callbacks, which is how the search is seen to
        // start and stop.
        val scanner = shadowOf(app.getSystemService(BluetoothManager::class.java)!!.adapter.bluetoothLeScanner)
        tapLock(0)
        await("the search") { scanner.scanCallbacks.isNotEmpty() }
        // Android hands each broadcast to a new provider.
        HBLockWidgetProvider().onReceive(app, Intent(app, HBLockWidgetProvider::class.java).setAction(HBLockWidgetProvider.ENGAGE_CANCEL_ACTION))
        await("the search stopped") { scanner.scanCallbacks.isEmpty() }
    }

    /** The lock advertises, and a connection to it reaches the stand-in lock's GATT server. */
    private fun nearby(lock: StandInLock) {
        val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        // The permissions are marked as requested and granted in the package info as well as
        // granted to the application, covering both ways they can be checked.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).apply {
            requestedPermissions = permissions
            requestedPermissionsFlags = IntArray(permissions.size) { PackageInfo.REQUESTED_PERMISSION_GRANTED }
        }
        shadowOf(app).grantPermissions(*permissions)
        val adapter = app.getSystemService(BluetoothManager::class.java)!!.adapter
        // The adapter and location are switched on, since a scan is not expected to run with
        // either off.
        shadowOf(adapter).setEnabled(true)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        val device = adapter.getRemoteDevice("00:11:22:33:44:66")
        val record = ReflectionHelpers.callStaticMethod<ScanRecord>(ScanRecord::class.java, "parseFromBytes",
            ClassParameter.from(ByteArray::class.java, lock.advertisement))
        // The scan result carries an RSSI of -60 and a timestamp of 0.
        shadowOf(adapter.bluetoothLeScanner).addScanResult(ScanResult(device, record, -60, 0))
        // The interceptor runs when the code under test connects to this device, before any GATT
        // traffic.
        shadowOf(device).setGattConnectionInterceptor { gatt ->
            val shadowGatt = shadowOf(gatt)
            lock.services.forEach { service ->
                shadowGatt.addDiscoverableService(service)
                service.characteristics.forEach { shadowGatt.allowCharacteristicNotification(it) }
            }
            shadowGatt.setGattCallback(lock.accept(gatt, shadowGatt.gattCallback))
            // The connect runs on another thread after 20 ms, letting the interceptor return
            // before the connection completes.
            Thread { Thread.sleep(20); gatt.connect() }.start()
        }
    }
}
