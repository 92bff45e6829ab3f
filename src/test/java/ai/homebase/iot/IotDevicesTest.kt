/*
 * Exercises the iot view models, presenters and screens against a local HomebaseBackend that is
 * started, and signed into, before each test and stopped after it. The network clients are built
 * lazily in the same shape as the iot Dagger graph builds them. A Room IotDatabase serves as the
 * device cache. The device helper re-reads devices from the server, so a test can confirm that an
 * action reached it. Asynchronous work is observed by idling the Robolectric main looper inside
 * polling loops. Screens run inside IotHost and its subclasses, which implement the toolbar and
 * navigation contracts as no-ops or as recorders. The lock tests first set up permissions, the
 * Bluetooth adapter, a scan result and a GATT interceptor, and only then open the lock screens.
 */
package ai.homebase.iot

import ai.homebase.auxiliary.UserPreferences
import ai.homebase.auxiliary.di.module.ApiModule
import ai.homebase.auxiliary.di.module.GsonModule
import ai.homebase.auxiliary.di.module.NetworkModule
import ai.homebase.auxiliary.di.module.UserApiModule
import ai.homebase.auxiliary.domain.model.User
import ai.homebase.auxiliary.getAppManager
import ai.homebase.auxiliary.model.DeviceType
import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.auxiliary.network.authenticator.AuthInterceptor
import ai.homebase.auxiliary.network.authenticator.AuthRefreshInterceptor
import ai.homebase.auxiliary.network.authenticator.Authenticator401V2
import ai.homebase.auxiliary.network.authenticator.AuthenticatorHBRefresh
import ai.homebase.auxiliary.uc.UpdateCachedUser
import ai.homebase.iot.data.local.IotDatabase
import ai.homebase.iot.di.IotApiModule
import ai.homebase.iot.presentation.climate.ClimateVM_Factory
import ai.homebase.iot.presentation.climate.dialog.FanSpeedPicker
import ai.homebase.iot.presentation.climate.fragment.ClimateFragment
import ai.homebase.iot.presentation.climate.fragment.ClimateShortcutFragment
import ai.homebase.iot.presentation.climate.fragment.ClimateShortcutSetupFragment
import ai.homebase.iot.domain.helpers.ClimateShortCutSetting
import ai.homebase.iot.domain.helpers.ClimateShortCuts
import ai.homebase.iot.domain.helpers.UserDevicePreferences
import ai.homebase.iot.domain.model.enums.ClimateMode
import ai.homebase.iot.domain.model.Thermostat
import ai.homebase.auxiliary.util.ApiResult
import ai.homebase.iot.domain.model.Device
import ai.homebase.iot.domain.model.Light
import ai.homebase.iot.domain.model.Lock
import ai.homebase.iot.domain.uc.GetCachedDevicesUc
import ai.homebase.iot.domain.uc.GetQualifiedDevicesUc
import ai.homebase.iot.domain.uc.GetUnqualifiedDevicesUc
import ai.homebase.iot.domain.uc.UpdateCachedDevicesUc
import ai.homebase.iot.domain.uc.UpdateDeviceNameUc
import ai.homebase.iot.presentation.DeviceControlViewModel_Factory
import ai.homebase.iot.presentation.device.vm.DeviceLogViewModel
import ai.homebase.iot.presentation.device.vm.LockListViewModel
import ai.homebase.iot.presentation.services.LockListHeaderStateService
import ai.homebase.iot.presentation.light.LightViewModel
import ai.homebase.iot.presentation.light.rename.DeviceRenameEvents
import ai.homebase.iot.presentation.light.rename.DeviceRenameViewModel
import ai.homebase.iot.presentation.services.LightControlService
import ai.homebase.iot.domain.model.LgWasher
import ai.homebase.iot.presentation.appliance.fragment.IWasherControl
import ai.homebase.iot.presentation.appliance.presenter.WasherControlPresenter
import ai.homebase.iot.presentation.lock.vm.TelmetiaSyncViewModel
import ai.homebase.iot.presentation.lock.vm.WifiEngageViewModel
import java.lang.reflect.Proxy
import ai.homebase.iot.presentation.services.BMXService
import com.elnorel.sdk.core.AccountManager
import com.elnorel.sdk.core.BMXCore
import com.elnorel.sdk.core.DomainManager
import com.elnorel.sdk.core.EndpointType
import ai.homebase.iot.R
import ai.homebase.iot.presentation.device.adapter.DeviceLogAdapter
import ai.homebase.iot.presentation.device.adapter.DeviceVisibleToggleAdapter
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import ai.homebase.view.services.HapticService
import ai.homebase.view.services.ViewSettingPrefs
import ai.homebase.resident.ResidentApplication
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import backend.HomebaseBackend
import java.util.Base64
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import ai.homebase.auxiliary.getAppComponent
import ai.homebase.auxiliary.getAppModule
import ai.homebase.iot.presentation.lock.fragment.splitscreen.SchlageEngageFragment
import ai.homebase.iot.presentation.lock.fragment.SchlageLockControlFragment
import ai.homebase.iot.presentation.lock.fragment.splitscreen.LockSyncOptionFragment
import ai.homebase.iot.presentation.lock.fragment.splitscreen.SchlageDatabaseFragment
import ai.homebase.iot.presentation.lock.fragment.splitscreen.SchlageAuditFragment
import ai.homebase.iot.presentation.appliance.LGRemoteBottomFragment
import ai.homebase.auxiliary.di.module.ApiModule as AuxApiModule
import ai.homebase.auxiliary.network.authenticator.LockServiceAuthInterceptor
import ai.homebase.auxiliary.services.BluetoothCredentialService_Factory
import ai.homebase.auxiliary.services.UserRoleService
import ai.homebase.iot.domain.model.LgDishwasher
import ai.homebase.iot.domain.model.LgDryer
import ai.homebase.iot.domain.model.LgRefrigerator
import ai.homebase.iot.domain.model.enums.ClimateFanSpeed
import ai.homebase.iot.presentation.ITelmetiaBackgroundSync
import ai.homebase.iot.presentation.appliance.fragment.IDishwasherControl
import ai.homebase.iot.presentation.appliance.fragment.IDryerControl
import ai.homebase.iot.presentation.appliance.fragment.IRefrigeratorControl
import ai.homebase.iot.presentation.appliance.presenter.DishwasherControlPresenter
import ai.homebase.iot.presentation.appliance.presenter.DryerControlPresenter
import ai.homebase.iot.presentation.appliance.presenter.RefrigeratorControlPresenter
import ai.homebase.iot.presentation.cv.DeviceButton
import ai.homebase.iot.presentation.lock.MultiSyncViewModel
import ai.homebase.iot.presentation.lock.fragment.splitscreen.BleCredentialRefreshState
import ai.homebase.iot.presentation.lock.service.UserBluetoothCredentialServiceImpl
import ai.homebase.iot.presentation.lock.vm.BleCredentialRefreshViewModel
import ai.homebase.telmetia.TelmetiaConfiguration
import ai.homebase.telmetia.cache.di.TelmetiaDatabaseModule
import ai.homebase.telmetia.cache.uc.CreateTelmetiaCredentialUseCase
import ai.homebase.telmetia.cache.uc.GetTelmetiaCredentialWithDeviceUseCase
import ai.homebase.telmetia.domain.bluetooth.enums.Telmetia.TaskStatus
import ai.homebase.telmetia.domain.bluetooth.enums.TelmetiaSequence
import ai.homebase.telmetia.domain.bluetooth.model.DiscoveredAlDevice
import ai.homebase.telmetia.standin.StandInLock
import android.Manifest
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.pm.PackageInfo
import android.location.LocationManager
import android.os.Vibrator
import com.telmetia.accesssdk.actions.AlStandIn
import com.telmetia.accesssdk.models.AlRight
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.util.UUID
import java.util.concurrent.LinkedBlockingQueue
import org.junit.Assert.assertFalse
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import org.robolectric.annotation.Implements
import ai.homebase.auxiliary.di.module.AppModule
import ai.homebase.auxiliary.network.api.UnleashApi
import ai.homebase.iot.domain.model.ThermostatPolicySetting
import ai.homebase.iot.presentation.lock.fragment.TelmetiaSyncFragment
import ai.homebase.iot.presentation.lock.fragment.splitscreen.SchlageLockConfigFragment
import ai.homebase.resident.signIn

/** The device jobs through the iot view models, wired as DaggerIotComponent wires them. */
@RunWith(RobolectricTestRunner::class)
class IotDevicesTest {
    /**
     * Replaced for every test, so each test starts from the seeded data.
     */
    private lateinit var backend: HomebaseBackend
    /**
     * The signed-in user. Its actorId and actorType scope every device lookup, and its
     * telmetiaUser supplies the lock-service id and token that the Bluetooth tests use.
     */
    private lateinit var user: User
    private val app get() = ApplicationProvider.getApplicationContext<ResidentApplication>()
    /**
     * One Gson instance is shared by the Retrofit builders and by GetCachedDevicesUc, so cached
     * devices are read with the same adapters that wrote them.
     */
    private val gson = GsonModule.provideGson()

    @Before
    fun startBackendAndSignIn() {
        backend = HomebaseBackend(HomebaseBackend.seedFile()).start()
        // Sign-in has to follow start, because the login request goes to this backend.
        user = signIn()
    }

    @After
    fun stopBackend() = backend.stop()

    /** The "Base" Retrofit as DaggerIotComponent builds it (its refresh chain included). */
    private val retrofit: Retrofit by lazy {
        // The app database holds the signed-in user. AuthInterceptor reads the token from it, and
        // the refresh chain reads the refresh data through the cache data source.
        val db = app.appModule.getAppDatabase()
        val cache = UserApiModule.provideSimpleCacheUserDataSource(db)
        // The refresh Retrofit has its own interceptor and authenticator, so refresh calls do not
        // pass through the main client's 401 handling.
        val refresh = NetworkModule.providesRefreshRetrofit(NetworkModule().provideRefreshOkHttpClient(AuthRefreshInterceptor(db, cache), AuthenticatorHBRefresh(app)), gson)
        val refreshRepository = UserApiModule.provideUserAuthenticationRefreshRepository(UserApiModule.provideUserAuthenticationRefreshApi(refresh))
        // When the main client gets a 401, Authenticator401V2 asks the refresh repository for new
        // credentials and updates the cached user. On every request, AuthInterceptor adds the
        // current token.
        val client = NetworkModule().provideOkHttpClient(Authenticator401V2(app, UpdateCachedUser(gson, UserPreferences(app)), refreshRepository, cache), AuthInterceptor(db, cache))
        NetworkModule.providesRetrofit(client, gson)
    }
    /**
     * Built lazily on the same Retrofit, so every repository call carries the signed-in token.
     */
    private val deviceRepository by lazy { IotApiModule.provideDeviceRepository(IotApiModule.provideDeviceApi(retrofit)) }

    /** As IotServiceModule.provideIotDatabase builds it. */
    private val iotDatabase: IotDatabase by lazy {
        // fallbackToDestructiveMigration makes Room drop and recreate the tables on a schema
        // mismatch instead of throwing.
        Room.databaseBuilder(app, IotDatabase::class.java, "Homebase-Mobile-DB").fallbackToDestructiveMigration().build()
    }

    /**
     * Runs the block on Dispatchers.IO and blocks the test thread until it finishes. Room rejects
     * queries on the main thread, and a Robolectric test runs on that thread.
     */
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /**
     * Reads the device from the server on every call, so assertions see server state rather than a
     * cached object. It throws if the call fails or returns no device.
     */
    private fun device(id: String): Device = (io { deviceRepository.getDeviceById(id, user.actorId, user.actorType) } as ResultWrapper.Success).value!!

    /**
     * Loads the device list from the server and writes it into the cache. Tests that start from
     * cached devices call this first.
     */
    private fun cacheServerDevices(): List<Device> {
        val devices = (io { GetUnqualifiedDevicesUc(deviceRepository)(user) } as ResultWrapper.Success).value
        io { UpdateCachedDevicesUc(iotDatabase)(devices) }
        // Polls the cache up to 100 times, 20 ms apart, in case the write lands after the call
        // returns. If the cache stays empty, the server list is still returned and the test's own
        // assertions will fail.
        repeat(100) { if (io { iotDatabase.cacheDeviceDao().getAll() }.isNotEmpty()) return devices; Thread.sleep(20) }
        return devices
    }

    /** Runs what the view models post on the main thread until done. */
    private fun awaitMain(tries: Int = 300, done: () -> Boolean) {
        // This returns silently once the tries run out (300 by default, each with a 10 ms sleep),
        // so a caller must assert afterward. Passing a condition that is always false turns this
        // into a plain pause.
        repeat(tries) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(10) }
    }

    @Test
    fun controlsShowTheCachedLocksFirstThenTheServerDevicesByTab() {
        cacheServerDevices()
        val lists = mutableListOf<List<String>>()
        val viewModel = DeviceControlViewModel_Factory.newInstance(app.getAppManager(), GetCachedDevicesUc(iotDatabase, gson),
            GetUnqualifiedDevicesUc(deviceRepository), GetQualifiedDevicesUc(deviceRepository), UpdateCachedDevicesUc(iotDatabase))
        // The unconfined collector appends every emitted list in order. That is how the first
        // non-empty emission, taken from the cache, can be checked after later server data has
        // replaced it.
        val collecting = CoroutineScope(Dispatchers.Unconfined).launch { viewModel.deviceListState.collect { lists.add(it.devices.map { d -> d.id }) } }
        // Loading has to be finished and at least one qualified device present, which marks that
        // the server's qualified list has been merged in.
        awaitMain { !viewModel.controlState.value.isLoading && viewModel.devices.any { it.isQualified() } }
        // Cancelling stops the collector, so it does not outlive the test.
        collecting.cancel()

        // The first non-empty list holds only the three locks. That is what the cached devices
        // show before the server's tabs are filled.
        assertEquals(listOf("lock-front", "lock-lobby", "lock-patio"), lists.first { it.isNotEmpty() }.sorted())
        val state = viewModel.controlState.value
        assertTrue(state.hasLocks && state.hasLights && state.hasClimates && state.hasAppliances)
        assertEquals(listOf("light-hall", "light-kitchen"), viewModel.getDevices(DeviceType.Light).map { it.id }.sorted())
        // Two thermostats are expected from the seeded data under the Thermostat tab.
        assertEquals(2, viewModel.getDevices(DeviceType.Thermostat).size)
    }

    @Test
    fun lightTurnsOnDimsAndTurnsOffReadingBack() {
        val service = LightControlService(IotApiModule.provideLightRepository(IotApiModule.provideLightApi(retrofit)))
        val viewModel = LightViewModel(ApiModule.provideDeviceApi(retrofit), app.resources, service, HapticService(app, ViewSettingPrefs(app)))
        // The view model starts from the server's current copy of the light and the signed-in
        // user.
        viewModel.init(device("light-kitchen") as Light, user)
        viewModel.turnOn()
        awaitMain { viewModel.isLightOn }
        // The flag on the view model is not enough on its own, so the server is read as well to
        // confirm that the light is on there.
        assertTrue((device("light-kitchen") as Light).isOn())

        viewModel.setLightAttributes(LightControlService.LightAttributes(0, 0f, 30, 30))
        // Waits until the view model's own light reports brightness 30, then checks that the
        // server agrees.
        awaitMain { viewModel.light.value?.properties?.brightness == 30 }
        assertEquals(30, viewModel.light.value!!.properties!!.brightness)
        assertEquals(30, (device("light-kitchen") as Light).properties!!.brightness)

        // An intensity of 0 is expected to switch the light off, as the isOff check against the
        // server shows.
        viewModel.onLightIntensityChange(0)
        awaitMain { !viewModel.isLightOn }
        assertTrue((device("light-kitchen") as Light).isOff())
    }

    /**
     * Fills in the four name parts in order: room name, room number, device name, device number.
     */
    private fun rename(vararg parts: String): DeviceRenameEvents {
        val viewModel = DeviceRenameViewModel(UpdateDeviceNameUc(deviceRepository, iotDatabase))
        viewModel.setRoomName(parts[0]); viewModel.setRoomNumber(parts[1]); viewModel.setDeviceName(parts[2]); viewModel.setDeviceNumber(parts[3])
        // save is only pressed once the view model has decided the entered name may be saved.
        awaitMain { viewModel.viewState.value.showActionButton }
        viewModel.save(device("lock-front"), user)
        // Any event other than Idle is the server's answer, whether success or failure.
        awaitMain { viewModel.events.value != DeviceRenameEvents.Idle }
        // The action button is still in its loading state when the event arrives.
        assertTrue(viewModel.viewState.value.actionButtonLoading)
        return viewModel.events.value
    }

    @Test
    fun renameIsSavedOnTheServerAndInTheCache() {
        cacheServerDevices()
        // The parts Kitchen, -, Door and 1 give the stored name "Kitchen Door 1", so the "-" room
        // number is left out of the joined name.
        assertTrue(rename("Kitchen", "-", "Door", "1") is DeviceRenameEvents.RenameSuccess)
        assertEquals("Kitchen Door 1", device("lock-front").name)
        // After the rename, the cache row holds the same name as the server.
        assertEquals("Kitchen Door 1", io { iotDatabase.cacheDeviceDao().getById("lock-front") }!!.name)
    }

    @Test
    fun refusedRenameKeepsTheCachedName() {
        cacheServerDevices()
        // A name made only of "-" parts is refused, and the rename reports RenameFailure.
        assertEquals(DeviceRenameEvents.RenameFailure, rename("-", "-", "-", "-"))
        // The cache keeps the seeded name, so a refused rename writes nothing locally.
        assertEquals("Front door", io { iotDatabase.cacheDeviceDao().getById("lock-front") }!!.name)
    }

    @Test
    fun deviceLogShowsOnlyWhatHappenedSinceTheStayBegan() {
        val viewModel = DeviceLogViewModel(app.getAppManager(), deviceRepository)
        viewModel.getLogs(device("lock-front"))
        awaitMain { !viewModel.viewState.value.isLoading }
        // Of the seeded log entries, only one falls within the current stay, and its occurredOn is
        // the value checked.
        assertEquals(listOf("2023-06-02 18:30:00"), viewModel.viewState.value.deviceLogs.map { it.occurredOn })

        // Listed on the screen under the day's header, through the items' bindings.
        val list = showList(DeviceLogAdapter(viewModel.viewState.value.deviceLogs))
        // Row 0 is the day header and row 1 the entry, so each day's header is an item of its own
        // in front of that day's entries.
        assertEquals("Jun 02, 2023", (list.getChildAt(0).findViewById<TextView>(R.id.textViewHeader)).text.toString())
        assertEquals("Ana Rivera", (list.getChildAt(1).findViewById<TextView>(R.id.textViewDeviceLogEntryUser)).text.toString())
    }

    /** A list in an activity with the app's theme, laid out. */
    private fun showList(adapter: RecyclerView.Adapter<*>): RecyclerView {
        // The app theme is set because the item layouts resolve theme attributes.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get().apply { setTheme(R.style.AppTheme) }
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list)
        // Measuring at an exact 1080 by 1920 and then laying out makes the RecyclerView create and
        // bind its rows without a window.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list
    }

    @Test
    fun hiddenDevicesAreTheOnesSwitchedOff() {
        val devices = listOf(device("light-hall"), device("light-kitchen"))
        // lock-front is on the hidden-id list but is not one of the devices, so hiddenDevices
        // starts as light-hall alone.
        val adapter = DeviceVisibleToggleAdapter(devices, listOf("light-hall", "lock-front"))
        val list = showList(adapter)
        assertEquals(listOf("light-hall"), adapter.hiddenDevices.map { it.id })
        (list.getChildAt(1) as ViewGroup).getChildAt(0).performClick()
        assertEquals(listOf("light-hall", "light-kitchen"), adapter.hiddenDevices.map { it.id })
        // A toggle has changed the hidden set, so the adapter reports that the cache needs
        // updating.
        assertTrue(adapter.shouldUpdateCache())
        (list.getChildAt(0) as ViewGroup).getChildAt(0).performClick()
        // Toggling light-hall back leaves light-kitchen hidden and light-hall as the only visible
        // device.
        assertEquals(listOf("light-hall"), adapter.visibleDevices.map { it.id })
    }

    @Test
    fun lockListHeaderCountsDownToTheStartOfAccess() {
        val viewModel = LockListViewModel(LockListHeaderStateService(), deviceRepository, app.getAppManager())
        // Access is set to start 75 hours ahead. The header reads "Access starts in 3 days", so 75
        // hours is shown as 3 whole days, since 3 × 24 = 72.
        viewModel.setupAccessTimeLeft(Date(System.currentTimeMillis() + TimeUnit.HOURS.toMillis(75)))
        awaitMain { viewModel.accessListState.value is LockListViewModel.State.HeaderState }
        val header = viewModel.accessListState.value as LockListViewModel.State.HeaderState
        // Cancelling the view model's scope stops its coroutines once the header has been read, so
        // they do not run on after the test.
        viewModel.viewModelScope.cancel()
        assertEquals("Access starts in 3 days", header.status.asString(app))
    }

    /** A screen's view contract that records which of its methods the presenter called. */
    private fun <T> recordingView(type: Class<T>, calls: MutableList<String>, args: MutableMap<String, List<Any?>> = mutableMapOf()): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, a -> calls.add(method.name); args[method.name] = a?.toList().orEmpty(); null })

    /**
     * The device API on the same authenticated Retrofit, shared by the presenters and by the lock
     * and fob view models.
     */
    private val deviceService by lazy { ApiModule.provideDeviceApi(retrofit) }

    @Test
    fun washerStartedReadsBackRunning() {
        val calls = mutableListOf<String>()
        val presenter = WasherControlPresenter(recordingView(IWasherControl::class.java, calls))
        presenter.init(device("washer-1") as LgWasher, deviceService, user)
        // The cycle is started on "main", the same key whose properties.main.state the assertions
        // read.
        presenter.onStartStopWasherCycle("main")
        awaitMain { "showStartCycleMessage" in calls }
        // Both the presenter's copy and the server must report IN_PROGRESS.
        assertEquals("IN_PROGRESS", presenter.washer.properties!!.main.state)
        assertEquals("IN_PROGRESS", (device("washer-1") as LgWasher).properties!!.main.state)
    }

    @Test
    fun washerPoweredOffRefusesAStart() {
        val calls = mutableListOf<String>()
        val presenter = WasherControlPresenter(recordingView(IWasherControl::class.java, calls))
        presenter.init(device("washer-1") as LgWasher, deviceService, user)
        presenter.onPowerOff()
        // refreshWasherView being called marks the power-off as done.
        awaitMain { "refreshWasherView" in calls }
        // Re-initialising with the server's copy lets the presenter see the POWER_OFF state before
        // the start is attempted.
        presenter.init(device("washer-1") as LgWasher, deviceService, user)
        presenter.onStartStopWasherCycle("main")
        awaitMain { "hideProgressBar" in calls }
        // With the power off, the start ends with the progress bar hidden and no start message,
        // and the server state stays POWER_OFF.
        assertTrue("showStartCycleMessage" !in calls)
        assertEquals("POWER_OFF", (device("washer-1") as LgWasher).properties!!.main.state)
    }

    @Test
    fun wifiUnlockOpensTheLockAndAnUnlinkedIntercomAsksForLinking() {
        val viewModel = WifiEngageViewModel(deviceService)
        viewModel.startBrivoTask(device("lock-front") as Lock, user)
        // A non-null result is the end of the unlock attempt, whatever the outcome.
        awaitMain { viewModel.wifiEngageResult.value != null }
        assertEquals(WifiEngageViewModel.WifiEngageResult.Success, viewModel.wifiEngageResult.value)
        assertEquals("Unlocked", (device("lock-front") as Lock).properties!!.boltStatus)

        viewModel.startBrivoTask(device("lock-lobby") as Lock, user)
        awaitMain { viewModel.wifiEngageResult.value is WifiEngageViewModel.WifiEngageResult.ButterflyAuthFailure }
        // The lobby lock is not linked, so the server answers 412. The result carries that code,
        // and the bolt stays locked.
        assertEquals(412, viewModel.wifiEngageResult.value!!.httpCode)
        assertEquals("Locked", (device("lock-lobby") as Lock).properties!!.boltStatus)
    }

    @Test
    fun keyFobsOfALockAreListed() {
        // This view model is not built with its dependencies. resources and deviceService are set
        // as properties, and that has to happen before init and update.
        val viewModel = TelmetiaSyncViewModel().apply { resources = app.resources; deviceService = this@IotDevicesTest.deviceService }
        viewModel.init(device("lock-front") as Lock, user)
        viewModel.update()
        awaitMain { viewModel.fobState.value is TelmetiaSyncViewModel.FobState.Complete }
        val fobs = (viewModel.fobState.value as TelmetiaSyncViewModel.FobState.Complete).fobs
        // Each fob is formatted as its card number followed by its holder's full name.
        assertEquals(listOf("0041-7731 Ana Rivera"), fobs.map { "${it.cardNumber} ${it.fullName}" })
    }

    @Test
    fun bmxServiceStartsTheIntercomSdkWithTheSeededClient() {
        // init configures the SDK from the app's string resources. The asserts compare the
        // endpoint type, client secret and server against those resources.
        BMXService().init(app)
        assertEquals(EndpointType.PROD, BMXCore.getInstance(app).getEndpointType())
        assertEquals(app.getString(R.string.elnorel_secret_id), AccountManager.getClientSecret())
        assertEquals(app.getString(R.string.elnorel_server), DomainManager.localServer)
    }

    @Test
    fun thermostatModeAndHeatGoalAreSetAndReadBackFromTheServer() {
        // A local reader that fetches the thermostat afresh from the server each time it is
        // called.
        fun thermostat() = (io { deviceRepository.getDeviceById("thermostat-living", user.actorId, user.actorType) } as ResultWrapper.Success).value as Thermostat

        val viewModel = ClimateVM_Factory.newInstance(app.getAppManager(), IotApiModule.provideThermostatRepository(IotApiModule.provideThermostatApi(retrofit)))
        viewModel.init(thermostat(), user)
        val results = mutableListOf<ApiResult>()
        // Each update reports InProgress and then its result. The mode change is therefore done at
        // 2 results and the temperature change at 4.
        fun await(count: Int) = repeat(300) { shadowOf(Looper.getMainLooper()).idle(); if (results.size >= count) return; Thread.sleep(10) }
        viewModel.updateMode(ClimateMode.Heat) { results.add(it) }
        await(2)
        // The heat goal is set in Heat mode, which is the mode just saved.
        viewModel.updateTemperature(72, ClimateMode.Heat) { results.add(it) }
        await(4)

        assertEquals(listOf(ApiResult.InProgress, ApiResult.Success(Unit), ApiResult.InProgress, ApiResult.Success(Unit)), results)
        assertEquals(ClimateMode.Heat, thermostat().mode)
        assertEquals(72, thermostat().heatTemperatureGoal)
        // The view model's deviceState also carries the new goal, so the state shown on screen
        // follows the server.
        assertEquals(72, (viewModel.deviceState.value as Thermostat).heatTemperatureGoal)
    }

    @Test
    fun dishwasherCountsItsRemainingTimeDownEveryMinute() {
        val clock = TestScheduler()
        // Routing the computation and io schedulers to one TestScheduler means time only moves
        // when advanceTimeBy is called.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        RxJavaPlugins.setIoSchedulerHandler { clock }
        try {
            val args = mutableMapOf<String, List<Any?>>()
            // The args map records the last arguments of each view method, and index 1 of
            // setStatusInProgress is the remaining-time text.
            DishwasherControlPresenter(recordingView(IDishwasherControl::class.java, mutableListOf(), args)).init(device("dishwasher-1") as LgDishwasher)
            assertEquals("42 min", args["setStatusInProgress"]!![1])
            // Moving the clock two minutes gives two per-minute ticks, taking 42 min down to 40
            // min.
            clock.advanceTimeBy(2, TimeUnit.MINUTES)
            awaitMain { args["setStatusInProgress"]!![1] == "40 min" }
            assertEquals("40 min", args["setStatusInProgress"]!![1])
        } finally {
            // Resetting in finally gives later tests the real schedulers even if an assertion
            // failed.
            RxJavaPlugins.reset()
        }
    }

    @Test
    fun dryerWithRemoteControlOffIgnoresAStartButPowersOff() {
        val calls = mutableListOf<String>()
        val presenter = DryerControlPresenter(recordingView(IDryerControl::class.java, calls))
        presenter.init(device("dryer-1") as LgDryer, deviceService, user)
        // With remote control off, the start press is ignored, so showProgressBar is never called.
        // The power-off that follows still reaches the server.
        presenter.onStartStopButtonSelected()
        presenter.onPowerOffSelected()
        awaitMain { "refreshViews" in calls }
        assertFalse("showProgressBar" in calls)
        assertFalse(presenter.isRemoteEnabled)
        assertEquals("POWER_OFF", (device("dryer-1") as LgDryer).properties!!.state)
    }

    @Test
    fun fridgeTemperatureIsSetAndAnOutOfRangeFreezerOneRefused() {
        val calls = mutableListOf<String>()
        val presenter = RefrigeratorControlPresenter(recordingView(IRefrigeratorControl::class.java, calls))
        presenter.init(user, device("fridge-1"), deviceService)
        // A fridge target of 40 is accepted and showSettingUpdate follows.
        presenter.saveUpdatedFridgeTemperature(40)
        awaitMain { "showSettingUpdate" in calls }
        assertEquals(40, presenter.refrigerator.properties!!.fridge!!.targetTemperature)
        // A freezer target of 20 is refused, which is reported through showSettingsUpdatedFailure.
        presenter.saveUpdatedFreezerTemperature(20)
        awaitMain { "showSettingsUpdatedFailure" in calls }
        val stored = (device("fridge-1") as LgRefrigerator).properties!!
        // The server keeps the fridge at 40 and the freezer at its seeded 0, so the refused value
        // was never stored.
        assertEquals(listOf(40, 0), listOf(stored.fridge!!.targetTemperature, stored.freezer!!.targetTemperature))
    }

    @Test
    fun fanSpeedIsSetAndReadBack() {
        val viewModel = ClimateVM_Factory.newInstance(app.getAppManager(), IotApiModule.provideThermostatRepository(IotApiModule.provideThermostatApi(retrofit)))
        viewModel.init(device("thermostat-living"), user)
        val results = mutableListOf<ApiResult>()
        viewModel.updateFanSpeed(ClimateFanSpeed.High) { results.add(it) }
        // Two results, InProgress and then the outcome, mean the call has finished.
        awaitMain { results.size == 2 }
        assertEquals(ApiResult.Success(Unit), results.last())
        assertEquals(ClimateFanSpeed.High, (device("thermostat-living") as Thermostat).properties!!.fan)
    }

    @Test
    fun climateShortcutSetupIsStoredInTheTappedSlotOfTheDevicePreferences() {
        val thermostat = device("thermostat-living")
        val host = Robolectric.buildActivity(IotHost::class.java).setup().get()
        val shortcuts = host.show(ClimateShortcutFragment.newInstance(thermostat))
        // Tapping the night line chooses the slot that the setup will fill.
        shortcuts.self.lineNight.performClick()
        // Added on top, so the shortcuts screen stays in the container beneath the setup.
        val setup = host.show(ClimateShortcutSetupFragment.newInstance(thermostat), onTop = true)
        // Each step waits until the pager has settled on that page (scrollState 0 is idle) before
        // pressing next, so the click lands on the page just reached.
        repeat(2) { step -> // a thermostat's setup has no fan-speed step
            awaitMain { setup.self.vpClimateSetup.currentItem == step && setup.self.vpClimateSetup.scrollState == 0 }
            setup.self.tvActionNext.performClick()
        }
        // The preferences are written asynchronously, so the test waits for the shortcuts object
        // to appear.
        awaitMain { UserDevicePreferences(app).climateShortcuts != null }
        val night = UserDevicePreferences(app).climateShortcuts!!.night!!
        // The night slot holds Heat and 72 with no fan speed. The home slot stays empty, so only
        // the tapped slot was written.
        assertEquals(listOf(ClimateMode.Heat, 72, null), listOf(night.mode, night.goal, night.fanSpeed))
        assertEquals(null, UserDevicePreferences(app).climateShortcuts!!.home)
    }

    @Test
    fun homeShortcutSetsTheThermostatsModeGoalAndFan() {
        // The home shortcut is stored before the screen opens, so the screen finds it when it
        // reads the preferences.
        UserDevicePreferences(app).climateShortcuts = ClimateShortCuts(home = ClimateShortCutSetting(ClimateMode.Cool, 70, ClimateFanSpeed.Power))
        val screen = Robolectric.buildActivity(IotHost::class.java).setup().get().show(ClimateFragment.newInstance(device("thermostat-living")))
        fun thermostat() = device("thermostat-living") as Thermostat
        // The home shortcut only becomes visible once the screen has read a stored shortcut.
        awaitMain { screen.self.shortcutHome.visibility == View.VISIBLE }
        screen.self.shortcutHome.performClick()
        // The server is polled until both the cool goal and the fan speed have arrived, since the
        // shortcut sets the values separately.
        awaitMain { thermostat().properties!!.let { it.coolTemperature == 70 && it.fan == ClimateFanSpeed.Power } }
        assertEquals(listOf(ClimateMode.Cool, 70, ClimateFanSpeed.Power), thermostat().properties!!.let { listOf(it.mode, it.coolTemperature, it.fan) })

    }

    @Test
    fun fanSpeedPickerOfAnAirConditionerSetsTheFanButIsRefusedWhileOff() {
        val unit = device("thermostat-living") as Thermostat // as the LG unit it also answers for
        // Builds an air conditioner from the thermostat's identity fields with the given mode. Its
        // fan speed is High, which is the value the picker is expected to open on.
        fun airConditioner(mode: ClimateMode) = unit.run { ai.homebase.iot.domain.model.LgAirConditioner(id, buildingId, deviceType, hubType, spaceName, label, serialNumber, name,
            deviceModel, shouldDisplay, serviceProvider, ai.homebase.iot.domain.model.LgAirConditioner.AirConditionerProperties(74, ClimateFanSpeed.High, 68, 40, id, mode,
            name, "online", "idle", 71, "heat_cool", ai.homebase.iot.domain.model.enums.ClimateUnit.Fahrenheit)) }
        val host = Robolectric.buildActivity(IotHost::class.java).setup().get()
        // In Off mode, the fan-speed line should open no picker.
        var screen = host.show(ClimateFragment.newInstance(airConditioner(ClimateMode.Off)))
        awaitMain { screen.isResumed }
        screen.self.hbDeviceLineFanSpeed.performClick()
        // A fixed pause of 50 looper rounds, since there is nothing to wait for when the picker
        // must not appear.
        awaitMain(50) { false }
        assertTrue(screen.childFragmentManager.fragments.none { it is FanSpeedPicker })

        // Replacing the screen with the Cool-mode unit lets the same line open the picker.
        screen = host.show(ClimateFragment.newInstance(airConditioner(ClimateMode.Cool)))
        awaitMain { screen.isResumed }
        screen.self.hbDeviceLineFanSpeed.performClick()
        awaitMain { screen.childFragmentManager.fragments.any { it is FanSpeedPicker } }
        val picker = screen.childFragmentManager.fragments.first { it is FanSpeedPicker } as FanSpeedPicker
        // The picker's values are enum ordinals, so the current High speed shows as High.ordinal.
        assertEquals(ClimateFanSpeed.High.ordinal, picker.requireView().findViewById<android.widget.NumberPicker>(R.id.numberPicker).value)
        // Choosing Auto by its ordinal and saving sends that speed to the server, where the test
        // then reads it back.
        picker.requireView().findViewById<android.widget.NumberPicker>(R.id.numberPicker).value = ClimateFanSpeed.Auto.ordinal
        picker.requireView().findViewById<View>(R.id.buttonSave).performClick()
        awaitMain { (device("thermostat-living") as Thermostat).properties!!.fan == ClimateFanSpeed.Auto }
        assertEquals(ClimateFanSpeed.Auto, (device("thermostat-living") as Thermostat).properties!!.fan)
    }

    @Test
    fun deviceButtonVibratesOnlyWithHapticsOn() {
        val vibrator = app.getSystemService(Vibrator::class.java)
        val button = DeviceButton(app).apply { setClickListener {} }
        // The haptics setting is read when the button is clicked, so switching it between clicks
        // changes the result.
        ViewSettingPrefs(app).hapticEnabled = false
        button.performClick()
        assertFalse(shadowOf(vibrator).isVibrating)
        ViewSettingPrefs(app).hapticEnabled = true
        button.performClick()
        assertTrue(shadowOf(vibrator).isVibrating)
    }

    private val frontDoorId = "4f7d2c1a-8e3b-4a6f-9c05-1b2e3d4f5a60" // the lock service's front door in seed.json
    /**
     * The front-door lock object shared by the Bluetooth tests. Its engaged flag is read after an
     * engage, and its battery text "BAT 87" is looked for in the lock service's battery request.
     */
    private val standInFrontDoor = StandInLock(byteArrayOf(0x12, 0x34, 0x56, 0x78), "front door key".toByteArray(), "BAT 87".toByteArray())

    /** The lock service's front door as the app's Lock, advertising nearby and answering over GATT as the stand-in lock. */
    private fun frontDoorInRange(): Lock {
        // The scan and connect permissions are marked as requested and granted in the package
        // info, and are also granted to the app, so both kinds of permission check pass.
        val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).apply {
            requestedPermissions = permissions
            requestedPermissionsFlags = IntArray(permissions.size) { PackageInfo.REQUESTED_PERMISSION_GRANTED }
        }
        shadowOf(app).grantPermissions(*permissions)
        val adapter = app.getSystemService(BluetoothManager::class.java)!!.adapter
        // Bluetooth and location are both switched on, since the scanning code is given both to
        // check.
        shadowOf(adapter).setEnabled(true)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        val lock = standInFrontDoor
        val device = adapter.getRemoteDevice("00:11:22:33:44:77")
        // ScanRecord.parseFromBytes is a hidden method, so it is called through reflection to
        // build a record from the lock's advertisement bytes.
        val record = ReflectionHelpers.callStaticMethod<ScanRecord>(ScanRecord::class.java, "parseFromBytes", ClassParameter.from(ByteArray::class.java, lock.advertisement))
        // The record is offered as a scan result with an RSSI of -60 and a timestamp of 0.
        shadowOf(adapter.bluetoothLeScanner).addScanResult(ScanResult(device, record, -60, 0))
        // When the app opens GATT to this device, every service of the lock becomes discoverable,
        // with notifications allowed on each of its characteristics.
        shadowOf(device).setGattConnectionInterceptor { gatt ->
            val shadowGatt = shadowOf(gatt)
            lock.services.forEach { service ->
                shadowGatt.addDiscoverableService(service)
                service.characteristics.forEach { shadowGatt.allowCharacteristicNotification(it) }
            }
            // The lock wraps the app's GATT callback, so it sees what the app writes and can
            // answer through that callback.
            shadowGatt.setGattCallback(lock.accept(gatt, shadowGatt.gattCallback))
            // connect is issued on another thread 20 ms later, after the interceptor has returned
            // and the wrapped callback is in place.
            Thread { Thread.sleep(20); gatt.connect() }.start()
        }
        // The lock service's URL comes from the application configuration, so the lock flows need
        // it loaded first.
        app.getAppManager().retrieveApplicationConfiguration("Resident")
        awaitMain { app.getAppManager().appConfiguration != null }
        // The patio lock from the server is given the lock service's front-door id and the serial
        // number the Bluetooth tests expect to find.
        return (device("lock-patio") as Lock).copy(id = frontDoorId, serialNumber = "12345678")
    }

    @Test
    fun backgroundSyncReadsTheLockConfigAndTellsItsListener() {
        val lock = frontDoorInRange()
        // A blocking queue takes the status callbacks, which may arrive on a thread other than the
        // test's.
        val statuses = LinkedBlockingQueue<TaskStatus>()
        val viewModel = DeviceControlViewModel_Factory.newInstance(app.getAppManager(), GetCachedDevicesUc(iotDatabase, gson),
            GetUnqualifiedDevicesUc(deviceRepository), GetQualifiedDevicesUc(deviceRepository), UpdateCachedDevicesUc(iotDatabase))
        viewModel.startBackgroundSync(lock, TelmetiaSequence.AuthConfig, app, app.getAppManager(), object : ITelmetiaBackgroundSync {
            override fun onStatusUpdate(taskStatus: TaskStatus) { statuses.add(taskStatus) }
        })
        val seen = mutableListOf<TaskStatus>()
        // Waits up to 2000 rounds until the latest status is FetchConfiguration.Success or any
        // IError. drainTo moves everything received so far into seen.
        awaitMain(2000) { statuses.drainTo(seen); seen.lastOrNull().let { it == TaskStatus.FetchConfiguration.Success || it is ai.homebase.telmetia.domain.bluetooth.enums.IError } }
        assertEquals(TaskStatus.FetchConfiguration.Success, seen.last())
        // Authentication has to have succeeded somewhere in the sequence before the configuration
        // was read.
        assertTrue(TaskStatus.Authenticate.Success in seen)
    }

    @Test
    fun multiLockScanFindsTheLockNearby() {
        val lock = frontDoorInRange()
        val found = mutableListOf<DiscoveredAlDevice>()
        val scanning = mutableListOf<Boolean>()
        // The REST config pairs the configured lock-service URL with the user's lock-service id
        // and access token.
        MultiSyncViewModel().startLockScan(app, ai.homebase.telmetia.domain.bluetooth.model.RestClientConfig(app.getAppManager().appConfiguration!!.telmetiaLockApiUrl,
            user.telmetiaUser!!.id, user.telmetiaUser!!.accessToken.token), { found.add(it) }, { scanning.add(it) })
        awaitMain { found.isNotEmpty() }
        assertEquals(lock.serialNumber, found.first().serialNumber)
        // The first scanning callback is true, which marks the start of the scan.
        assertEquals(true, scanning.first())
    }

    /** Ana's phone enrolled with the lock SDK stand-in; the app's credential service, caching into the app's Telmetia database. */
    private fun credentialService(): ai.homebase.auxiliary.services.BluetoothCredentialService {
        // The SDK object keeps its state statically, so it is reset before a single right,
        // right-1, is granted.
        AlStandIn.reset()
        AlStandIn.grantedRights.add(AlRight("right-1", "Front door"))
        app.getAppManager().retrieveApplicationConfiguration("Resident")
        awaitMain { app.getAppManager().appConfiguration != null }
        // A fresh random id is passed on every call, so no configuration from an earlier call is
        // reused.
        TelmetiaConfiguration.configureMobileAccessSDK(UUID.randomUUID().toString(), app)
        val lockService = NetworkModule.provideLockServiceRetrofit(NetworkModule.provideOkHttpClient(LockServiceAuthInterceptor(app.getAppManager())), gson, app.getAppManager())
        // Credentials the service creates go into the same Telmetia database that the lookup later
        // reads.
        return BluetoothCredentialService_Factory.newInstance(app, AuxApiModule.provideTelmetiaUserApi(lockService), CreateTelmetiaCredentialUseCase(telmetiaDatabase))
    }
    /**
     * One lazily built database serves both the credential service and the stored-credential
     * lookup, so both see the same rows.
     */
    private val telmetiaDatabase by lazy { TelmetiaDatabaseModule(app).getTelmetiaDatabase() }
    /** The lock Ana's mobile credential covers (seed.json's mobile_credentials). */
    private val coveredLock get() = (device("lock-patio") as Lock).copy(id = "0f6e5d4c-3b2a-4190-8877-665544332212", serialNumber = "12345678")

    /**
     * Runs one refresh and returns the first state after Refreshing, which is Success or Failure.
     * It returns Refreshing if awaitMain runs out of tries.
     */
    private fun refreshCredential(service: ai.homebase.auxiliary.services.BluetoothCredentialService, lock: Lock): BleCredentialRefreshState? {
        val viewModel = BleCredentialRefreshViewModel(service)
        viewModel.refreshCredential(user.telmetiaUser!!, lock)
        awaitMain { viewModel.viewState.value != BleCredentialRefreshState.Refreshing }
        return viewModel.viewState.value
    }

    @Test
    fun bleCredentialRefreshSucceedsOnlyForALockItCoversAndIsThenTheStoredCredential() {
        val service = credentialService()
        // A lock whose id differs from the covered one is refused, even though its serial number
        // matches.
        assertEquals(BleCredentialRefreshState.Failure, refreshCredential(service, coveredLock.copy(id = "0f6e5d4c-3b2a-4190-8877-665544332201")))
        assertEquals(BleCredentialRefreshState.Success, refreshCredential(service, coveredLock))

        val roles = UserRoleService(ai.homebase.auxiliary.UserPreferences(app), app.getAppManager())
        // The stored credential is looked up as the lock screens look it up, through the user's
        // roles and the Telmetia database.
        val stored = io { UserBluetoothCredentialServiceImpl().getUserCredential(coveredLock, roles, user.telmetiaUser, GetTelmetiaCredentialWithDeviceUseCase(telmetiaDatabase)) }
        assertEquals(user.telmetiaUser!!.id, (stored as UserBluetoothCredentialServiceImpl.UserCredentialInfo.Credential).telmetiaUser.id)
    }

    private fun engage(lock: Lock, until: (SchlageEngageFragment) -> Boolean): SchlageEngageFragment {
        val host = Robolectric.buildActivity(IotHost::class.java).setup().get()
        // The true argument is passed straight to newInstance, and the screen then runs until the
        // given condition holds.
        val screen = host.show(SchlageEngageFragment.newInstance(lock, true))
        // The lock exchange over GATT is slower, so up to 2000 rounds are allowed.
        awaitMain(2000) { until(screen) }
        return screen
    }

    /**
     * The title is the text of the TextSwitcher's current view. It only follows setText because
     * RealViewAnimator lets ViewAnimator run its own code.
     */
    private val ai.homebase.iot.presentation.lock.fragment.splitscreen.base.LockBottomBase.title get() = (self.textViewLockTitle.currentView as TextView).text.toString()

    @Test
    fun engageWithoutAStoredCredentialRunsAuthEngageConfigOnTheLock() {
        val lock = frontDoorInRange()
        val screen = engage(lock) { it.isComplete }
        // With no stored credential the lock still ends up engaged, and the lock service is told
        // the engage did not use a Bluetooth credential.
        assertTrue(standInFrontDoor.engaged)
        assertEquals(lock.name, screen.title)
        assertTrue(backend.lockService.requests.any { it.startsWith("POST locks/$frontDoorId/message/command/engage/success") && "\"isBleCredential\":false" in it })
    }

    @Test
    fun auditScreenSavesTheLocksAuditTrailOnTheLockService() {
        val lock = frontDoorInRange()
        val screen = Robolectric.buildActivity(IotHost::class.java).setup().get().show(SchlageAuditFragment.newInstance(lock))
        // The screen's title changes to "Audit complete" once the audit has been saved on the lock
        // service.
        awaitMain(2000) { screen.title == "Audit complete" }
        assertEquals("Audit complete", screen.title)
        assertTrue(backend.lockService.requests.any { it.startsWith("POST locks/$frontDoorId/audits/save") })
    }

    @Test
    fun maintenanceAndKeyAccessUpdatePutTheServersDatabaseOnTheLock() {
        val lock = frontDoorInRange()
        val host = Robolectric.buildActivity(IotHost::class.java).setup().get()
        // The wait ends on either the success title or the failure text, so a failure does not sit
        // out all 2000 rounds, and the assertion below then tells the two apart.
        val done = listOf(R.string.engage_database_success_title, R.string.something_went_wrong).map { app.getString(it) }
        // A full sync and an update are run in turn, each on a fresh screen in the same host.
        for (fullSync in listOf(true, false)) {
            val screen = host.show(SchlageDatabaseFragment.newInstance(lock, fullSync))
            awaitMain(2000) { screen.title in done }
            assertEquals(done[0], screen.title) // shown once the lock service verified the version the lock read back
        }
        // The pattern picks out the path after the lock id. The full sync posts to dbconfig and
        // the update posts to dbconfig/update, in that order.
        assertEquals(listOf("dbconfig", "dbconfig/update"),
            backend.lockService.requests.mapNotNull { Regex("^POST locks/$frontDoorId/(dbconfig(/update)?) ").find(it)?.groupValues?.get(1) })
    }

    @Test
    fun lockConfigScreenCapturesTheLocksConfiguration() {
        val lock = frontDoorInRange()
        val screen = Robolectric.buildActivity(IotHost::class.java).setup().get().show(SchlageLockConfigFragment.newInstance(lock))
        awaitMain(2000) { screen.title == "Lock configuration captured" }
        assertEquals("Lock configuration captured", screen.title)
        // The battery request carries the battery text that the lock answered with.
        assertTrue(backend.lockService.requests.any { it.startsWith("POST locks/$frontDoorId/battery") && "BAT 87" in it })
    }

    @Test
    fun syncInfoListsTheKeyFobsAndOffersAReaderNoDatabaseUpdate() {
        val screen = Robolectric.buildActivity(IotHost::class.java).setup().get().show(TelmetiaSyncFragment.newInstance(device("lock-front")))
        awaitMain { screen.self.rvUserFobs.visibility == View.VISIBLE }
        // The fob list is measured with an AT_MOST height and laid out, so its rows are bound
        // before they are read.
        screen.self.rvUserFobs.run { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST)); layout(0, 0, 1080, 1920) }
        assertEquals("Ana Rivera", screen.self.rvUserFobs.getChildAt(0).findViewById<TextView>(R.id.tvUserName).text.toString())
        assertEquals("1 key fobs", screen.self.hblStatus.findViewById<TextView>(ai.homebase.view.R.id.textViewLinePrimary).text.toString())
        assertEquals(listOf(View.GONE, View.GONE), listOf(screen.self.buttonUpdate.visibility, screen.self.buttonMaintenance.visibility)) // an RCK reader
    }

    @Test
    fun thermostatScheduleOpensWithTheAutomationFlagOn() {
        // The thermostat is given one heat policy, which the schedule dialog is expected to
        // describe.
        val thermostat = (device("thermostat-living") as Thermostat).copy(devicePolicySettings = listOf(ThermostatPolicySetting("heat", "06:30:00", 70, "Monday, Friday")))
        // The automation host switches on the flag that the schedule line depends on.
        val host = Robolectric.buildActivity(IotAutomationHost::class.java).setup().get()
        val screen = host.show(ClimateFragment.newInstance(thermostat))
        awaitMain { screen.self.lineThermostatSchedule.visibility == View.VISIBLE }
        screen.self.lineThermostatSchedule.performClick()
        awaitMain { org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() != null }
        val dialog = shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog())
        assertEquals(app.getString(R.string.custom_schedule_dialog_title), dialog.title.toString())
        // Double spaces in the message are collapsed so the comparison does not depend on how the
        // dialog's text joins its parts.
        assertEquals(app.getString(R.string.custom_schedule_dialog_subtitle) + "Heat, 70°F at 6:30 AM on Mon, Fri", dialog.message.toString().replace("  ", " "))
    }

    /** The stand-in SDK's lock with the covered lock's serial, accepting the given rights. */
    private fun bleCredentialLockInRange(rights: Set<String>) {
        // A second nearby device that the SDK reports, built with the same four serial bytes as
        // the front-door lock and granting the given rights.
        val device = app.getSystemService(BluetoothManager::class.java)!!.adapter.getRemoteDevice("00:11:22:33:44:88")
        AlStandIn.nearbyDevices.add(com.telmetia.accesssdk.actions.AlPlatinumDevice(device, "Lock",
            android.util.Base64.encodeToString(byteArrayOf(0x12, 0x34, 0x56, 0x78), android.util.Base64.NO_WRAP), rights))
    }

    @Test
    fun engageUsesTheStoredMobileCredential() {
        frontDoorInRange()
        // The front door is put in range first. The covered lock's credential is then refreshed
        // and stored before the engage screen looks it up.
        assertEquals(BleCredentialRefreshState.Success, refreshCredential(credentialService(), coveredLock))
        bleCredentialLockInRange(setOf("right-1"))
        val screen = engage(coveredLock) { it.isComplete }
        // The credential-type icon is visible when the engage used the stored credential.
        assertEquals(View.VISIBLE, screen.self.ivType.visibility)
        awaitMain { backend.lockService.requests.any { it.startsWith("POST locks/${coveredLock.id}/message/command/engage/success") } }
        assertEquals("POST locks/${coveredLock.id}/message/command/engage/success {\"isBleCredential\":true}",
            backend.lockService.requests.last { "/command/engage/success" in it })
    }

    @Test
    fun lockControlScreenShowsStatusBatteryLastSyncAndModel() {
        val lock = device("lock-patio") as Lock
        val screen = Robolectric.buildActivity(IotHost::class.java).setup().get().show(SchlageLockControlFragment.newInstance(lock))
        fun description(line: View) = line.findViewById<TextView>(ai.homebase.view.R.id.textViewDescription).text.toString()
        // Waits until both the lock name and the last-update line have been filled in by the
        // screen.
        awaitMain { screen.self.tvLockName.text.isNotEmpty() && description(screen.self.lineLastUpdate).isNotEmpty() }
        assertEquals("Patio door", screen.self.tvLockName.text.toString())
        // The battery line shows the app's "low" text for the seeded battery level.
        assertEquals(app.getString(ai.homebase.essential.R.string.low), description(screen.self.lineBattery))
        assertEquals("Oct 1, 2023", description(screen.self.lineLastUpdate))
        assertTrue(screen.self.hbdlDeviceModel.getSecondaryText().contains(lock.lockVersion!!))
    }

    @Test
    fun syncOrContinueOpensTheDatabaseUpdateOrTheFreshLocksControlScreen() {
        val host = Robolectric.buildActivity(IotNavHost::class.java).setup().get()
        // The lock is given a stale name, so the test can show that the control screen is opened
        // with the server's copy.
        val choice = host.show(LockSyncOptionFragment.newInstance((device("lock-patio") as Lock).copy(name = "Stale name")))
        fun button(id: Int) = choice.requireView().findViewById<View>(id).findViewById<View>(ai.homebase.view.R.id.constraintParent)
        // Update opens the database screen straight away through the navigation contract, which
        // IotNavHost records.
        button(R.id.buttonUpdate).performClick()
        assertTrue(host.opened.single() is SchlageDatabaseFragment)
        button(R.id.buttonContinue).performClick()
        // Continue opens its screen only after an asynchronous step, so the test waits for the
        // second recorded screen.
        awaitMain { host.opened.size == 2 }
        val control = host.opened.last() as SchlageLockControlFragment
        // The lock handed to the control screen carries the server's name, so Continue re-reads
        // the lock before opening it.
        assertEquals("Patio door", (control.requireArguments().getParcelable<Lock>(control.requireArguments().keySet().first()))!!.name)
    }

    @Test
    fun lgRemoteHelpSheetOpensTheRemoteControlFaq() {
        // The help link is built from the application configuration, so it is loaded before the
        // sheet opens.
        app.getAppManager().retrieveApplicationConfiguration("Resident")
        awaitMain { app.getAppManager().appConfiguration != null }
        val host = Robolectric.buildActivity(IotHost::class.java).setup().get()
        val sheet = host.show(LGRemoteBottomFragment.newInstance())
        sheet.self.buttonLearnMore.findViewById<View>(ai.homebase.view.R.id.constraintParent).performClick()
        // The FAQ URL reaches the host through onDeviceFAQSelected, which records it in faqs.
        assertEquals(listOf("http://127.0.0.1:18080/help/remote-control"), host.faqs)
    }
}

/** Host for the iot screens: the iot graph as the resident MainActivity builds it. */
open class IotHost : ai.homebase.auxiliary.ui.base.BasePermissionActivity(), ai.homebase.iot.di.IIotComponent, ai.homebase.auxiliary.ui.mappers.ToolbarMap,
    ai.homebase.iot.presentation.nav.DeviceNav {
    /**
     * Built in onCreate, before any screen is shown, so the fragments can get the iot graph from
     * their activity.
     */
    override lateinit var iotComponent: ai.homebase.iot.di.IotComponent
    /**
     * The FAQ URLs handed to the host, in the order the screens sent them.
     */
    val faqs = mutableListOf<String>()
    private val container = View.generateViewId()

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        // The theme is set before super.onCreate, so the screens inflate with the app's theme
        // attributes.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        // Built from the app component and the app module, so screens share the app's network,
        // database and configuration.
        iotComponent = ai.homebase.iot.di.DaggerIotComponent.builder().appComponent(getAppComponent()).appModule(appModule())
            .networkModule(NetworkModule()).telmetiaDatabaseModule(TelmetiaDatabaseModule(this)).iotServiceModule(ai.homebase.iot.di.IotServiceModule(this)).build()
        // A bare FrameLayout with a generated id serves as the only container that show places
        // screens into.
        setContentView(android.widget.FrameLayout(this).apply { id = container })
    }

    /**
     * IotAutomationHost overrides this to give the graph an AppModule with different feature
     * flags.
     */
    open fun appModule(): AppModule = getAppModule()

    /** Shows the screen and, as MainActivity's back-stack listener does, refreshes it (and its parent settings unless split-screen). */
    fun <F : ai.homebase.auxiliary.ui.base.BaseFragment<*, *>> show(fragment: F, onTop: Boolean = false): F {
        // commitNow runs the transaction at once, so the screen's view exists when this method
        // returns. onTop adds the screen over the current one, while the default replaces it.
        supportFragmentManager.beginTransaction().apply { if (onTop) add(container, fragment, fragment.getTAG()) else replace(container, fragment, fragment.getTAG()) }.commitNow()
        // Split-screen fragments skip the parent settings update, as the back-stack listener does
        // for them.
        if (fragment !is ai.homebase.auxiliary.ui.base.SplitScreenFragment<*, *>) fragment.updateParentSettings()
        // refreshUI runs after the commit, when the screen's view and arguments are in place.
        fragment.refreshUI()
        return fragment
    }

    /**
     * The toolbar and device-navigation calls do nothing here, so screens can call them without a
     * real toolbar.
     */
    override fun setViewTitle(title: String, subTitle: String?) {}
    override fun setToolbarLogo(url: String?) {}
    override fun showToolBarLogo() {}
    override fun setPreviousTitle() {}
    override fun showToolbar() {}
    override fun hideToolbar() {}
    override fun showToolbarElevation() {}
    override fun hideToolbarElevation() {}
    override fun setOptionsMenu(menuResId: Int) {}
    override fun setNavigationIcon(kFluxLogo: Int) {}
    override fun removeNavigationIconTint() {}
    override fun setToolbarVisibility(visibility: Int) {}
    override fun setToolbarColor(colorId: Int) {}
    override fun startFirmwareFlow(lock: Lock) {}
    override fun showActivityLog(device: Device) {}
    override fun reportProblem() {}
    /**
     * No device list is kept, and getDevice returns the device it was given.
     */
    override fun getAllDevices(): List<Device> = emptyList()
    override fun getDevice(device: Device): Device = device
    override fun saveDevice(device: Device) {}
    /**
     * The only callback here that records anything: the FAQ URLs the screens ask to open.
     */
    override fun onDeviceFAQSelected(url: String) { faqs += url }
}

/** The iot host that also takes the screens' navigation, recording what they open. */
class IotNavHost : IotHost(), ai.homebase.auxiliary.ui.map.FragmentNavMap {
    /**
     * Every screen the navigation contract is asked to show, in call order. None of them is
     * actually placed in the container.
     */
    val opened = mutableListOf<androidx.fragment.app.Fragment>()
    override fun addFragment(fragment: androidx.fragment.app.Fragment, tag: String, numberOfFragmentPops: Int) { opened += fragment }
    override fun addFragment(fragment: androidx.fragment.app.Fragment, prevFragment: androidx.fragment.app.Fragment?, tag: String, numberOfFragmentPops: Int) { opened += fragment }
    override fun addFragment(fragment: androidx.fragment.app.Fragment, tag: String, enter: Int, exit: Int, popEnter: Int, popExit: Int) { opened += fragment }
    override fun addFragment(fragment: androidx.fragment.app.Fragment, tag: String, enter: Int, exit: Int, popEnter: Int, popExit: Int, prevFragment: androidx.fragment.app.Fragment?, numberOfFragmentPops: Int) { opened += fragment }
    override fun addFragmentParent(fragment: androidx.fragment.app.Fragment, prevFragment: androidx.fragment.app.Fragment, tag: String) { opened += fragment }
    override fun replaceFragment(fragment: androidx.fragment.app.Fragment, tag: String) { opened += fragment }
    override fun replaceFragment(fragment: androidx.fragment.app.Fragment, tag: String, enter: Int, exit: Int, popEnter: Int, popExit: Int) { opened += fragment }
    override fun replaceFragmentParent(fragment: androidx.fragment.app.Fragment, tag: String) { opened += fragment }
    override fun replaceFragmentParent(fragment: androidx.fragment.app.Fragment, tag: String, enter: Int, exit: Int, popEnter: Int, popExit: Int) { opened += fragment }
    /**
     * The lookup uses the real fragment manager, so screens placed through show are found by their
     * tag.
     */
    override fun containsFragmentByTag(tag: String) = supportFragmentManager.findFragmentByTag(tag) != null
    override fun startMenuFragment(fragment: androidx.fragment.app.Fragment, tag: String, enter: Int, exit: Int, popEnter: Int, popExit: Int, popXFragments: Int) { opened += fragment }
    /**
     * The menu cover and back-stack calls do nothing, since no recorded screen is ever committed.
     */
    override fun showMenuCover() {}
    override fun hideMenuCover() {}
    override fun popBackStack() {}
    override fun popBackStack(fragmentName: String?, goInclusive: Boolean) {}
    override fun clearBackStack() {}
}

/** The iot host with the mobile-device-automation flag set on in the settings UnleashApi reads. */
class IotAutomationHost : IotHost() {
    /**
     * The AppModule gets an UnleashApi whose context returns resources in which the
     * mobile-device-automation flag reads true. Every other boolean is answered as before.
     */
    override fun appModule() = AppModule(this, UnleashApi(object : android.content.ContextWrapper(this) {
        override fun getResources() = object : android.content.res.Resources(baseContext.assets, baseContext.resources.displayMetrics, baseContext.resources.configuration) {
            override fun getBoolean(id: Int) = id == R.bool.unleash_mobile_device_automation_allowed || super.getBoolean(id)
        }
    }))
}

/** Lets ViewAnimator run its own code (every test, through robolectric.properties): Robolectric's shadow keeps a displayed child of its own, which TextSwitcher.setText's next view never follows. */
@Implements(android.widget.ViewAnimator::class)
class RealViewAnimator : org.robolectric.shadows.ShadowViewGroup()
