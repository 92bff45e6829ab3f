package ai.homebase.iot

import ai.homebase.auxiliary.data.remote.api.UserAuthenticationApi
import ai.homebase.auxiliary.UserPreferences
import ai.homebase.auxiliary.di.module.ApiModule
import ai.homebase.auxiliary.di.module.GsonModule
import ai.homebase.auxiliary.di.module.NetworkModule
import ai.homebase.auxiliary.di.module.UserApiModule
import ai.homebase.auxiliary.domain.enums.ActorType
import ai.homebase.auxiliary.domain.model.User
import ai.homebase.auxiliary.getAppManager
import ai.homebase.auxiliary.model.DeviceType
import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.auxiliary.network.authenticator.AuthInterceptor
import ai.homebase.auxiliary.network.authenticator.AuthRefreshInterceptor
import ai.homebase.auxiliary.network.authenticator.Authenticator401V2
import ai.homebase.auxiliary.network.authenticator.AuthenticatorHBRefresh
import ai.homebase.auxiliary.network.requests.UserRequest
import ai.homebase.auxiliary.uc.UpdateCachedUser
import ai.homebase.auxiliary.util.ApiResult
import ai.homebase.iot.data.local.IotDatabase
import ai.homebase.iot.di.IotApiModule
import ai.homebase.iot.domain.model.Device
import ai.homebase.iot.domain.model.Light
import ai.homebase.iot.domain.model.Lock
import ai.homebase.iot.domain.uc.GetCachedDevicesUc
import ai.homebase.iot.domain.uc.GetQualifiedDevicesUc
import ai.homebase.iot.domain.uc.GetUnqualifiedDevicesUc
import ai.homebase.iot.domain.uc.UpdateCachedDevicesUc
import ai.homebase.iot.domain.uc.UpdateDeviceNameUc
import ai.homebase.iot.presentation.services.LightControlService
import ai.homebase.resident.ResidentApplication
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import backend.HomebaseBackend
import java.util.Base64
import kotlinx.coroutines.Dispatchers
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

/** The device jobs through the iot use cases and services, wired as DaggerIotComponent wires them. */
@RunWith(RobolectricTestRunner::class)
class IotDevicesTest {
    private lateinit var backend: HomebaseBackend
    private lateinit var user: User
    private val app get() = ApplicationProvider.getApplicationContext<ResidentApplication>()
    private val gson = GsonModule.provideGson()

    @Before
    fun signIn() {
        backend = HomebaseBackend(HomebaseBackend.seedFile()).start()
        val login = NetworkModule.providesLoginRetrofit(NetworkModule.provideLoginOkHttpClient(), gson)
        val repository = UserApiModule.provideUserAuthenticationRepository(
            login.create(UserAuthenticationApi::class.java), UserApiModule.provideUserPreAuthenticationApi(login))
        val password = Base64.getEncoder().encodeToString("Resident#2023".toByteArray())
        user = (runBlocking { repository.login("ana.rivera@elm.example", password, ActorType.Resident, "Robolectric") } as ResultWrapper.Success).value
        app.getAppManager().setDefaultUser(user)
        val users = app.appModule.getAppDatabase().cachedUsersDao()
        repeat(100) { if (runBlocking { users.getDefaultUser() } != null) return; Thread.sleep(20) }
    }

    @After
    fun stopBackend() = backend.stop()

    /** The "Base" Retrofit as DaggerIotComponent builds it (its refresh chain included). */
    private val retrofit: Retrofit by lazy {
        val db = app.appModule.getAppDatabase()
        val cache = UserApiModule.provideSimpleCacheUserDataSource(db)
        val refresh = NetworkModule.providesRefreshRetrofit(NetworkModule().provideRefreshOkHttpClient(AuthRefreshInterceptor(db, cache), AuthenticatorHBRefresh(app)), gson)
        val refreshRepository = UserApiModule.provideUserAuthenticationRefreshRepository(UserApiModule.provideUserAuthenticationRefreshApi(refresh))
        val client = NetworkModule().provideOkHttpClient(Authenticator401V2(app, UpdateCachedUser(gson, UserPreferences(app)), refreshRepository, cache), AuthInterceptor(db, cache))
        NetworkModule.providesRetrofit(client, gson)
    }
    private val deviceRepository by lazy { IotApiModule.provideDeviceRepository(IotApiModule.provideDeviceApi(retrofit)) }

    /** As IotServiceModule.provideIotDatabase builds it. */
    private val iotDatabase: IotDatabase by lazy {
        Room.databaseBuilder(app, IotDatabase::class.java, "Homebase-Mobile-DB").fallbackToDestructiveMigration().build()
    }

    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    private fun device(id: String): Device = (io { deviceRepository.getDeviceById(id, user.actorId, user.actorType) } as ResultWrapper.Success).value!!

    private fun cacheServerDevices(): List<Device> {
        val devices = (io { GetUnqualifiedDevicesUc(deviceRepository)(user) } as ResultWrapper.Success).value
        io { UpdateCachedDevicesUc(iotDatabase)(devices) }
        repeat(100) { if (io { iotDatabase.cacheDeviceDao().getAll() }.isNotEmpty()) return devices; Thread.sleep(20) }
        return devices
    }

    /** Waits for what LightControlService posts on the main thread. */
    private fun awaitMain(done: () -> Boolean) {
        repeat(300) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(10) }
    }

    private fun lightCall(call: ((ApiResult) -> Unit) -> Unit): ApiResult? {
        val results = mutableListOf<ApiResult>()
        call { results.add(it) }
        awaitMain { results.any { it != ApiResult.InProgress } }
        return results.lastOrNull()
    }

    @Test
    fun cachedLocksComeFirstThenTheServerDevicesByKind() {
        val unqualified = cacheServerDevices()
        assertTrue(unqualified.none { it.isQualified() })
        val cached = (io { GetCachedDevicesUc(iotDatabase, gson)() } as ResultWrapper.Success).value
        assertEquals(listOf("lock-front", "lock-lobby", "lock-patio"), cached.map { it.id }.sorted())

        val qualified = (io { GetQualifiedDevicesUc(deviceRepository)(user) } as ResultWrapper.Success).value
        val byKind = qualified.groupBy { if (DeviceType.isAppliance(it.deviceType.deviceTypeId)) "appliance" else it.deviceType.name }
        assertEquals(mapOf("Lock" to 3, "Thermostat" to 2, "Light" to 2, "appliance" to 4), byKind.mapValues { it.value.size })
        assertTrue(byKind.getValue("Light").all { it.isQualified() && it.spaceName == "4B" })
    }

    @Test
    fun lightTurnsOnDimsAndTurnsOffReadingBack() {
        val service = LightControlService(IotApiModule.provideLightRepository(IotApiModule.provideLightApi(retrofit)))
        val light = device("light-kitchen") as Light
        assertTrue(lightCall { service.turnOn(light, user, status = it) } is ApiResult.Success<*>)
        assertTrue((device("light-kitchen") as Light).isOn())

        val dimmed = mutableListOf<Light?>()
        service.setBrightness(light, LightControlService.LightAttributes(0, 0f, 30, 30), user) { dimmed.add(it) }
        awaitMain { dimmed.isNotEmpty() }
        assertEquals(30, light.properties!!.brightness)
        assertEquals(30, (device("light-kitchen") as Light).properties!!.brightness)

        assertTrue(lightCall { service.turnOff(light, user, status = it) } is ApiResult.Success<*>)
        assertTrue((device("light-kitchen") as Light).isOff())
    }

    @Test
    fun renameIsSavedOnTheServerAndInTheCache() {
        cacheServerDevices()
        val result = io { UpdateDeviceNameUc(deviceRepository, iotDatabase)("lock-front", "Kitchen Door 1", user.actorId, user.actorType) }
        assertTrue(result is ResultWrapper.Success)
        assertEquals("Kitchen Door 1", device("lock-front").name)
        assertEquals("Kitchen Door 1", io { iotDatabase.cacheDeviceDao().getById("lock-front") }.name)
    }

    @Test
    fun refusedRenameLeavesTheCachedName() {
        cacheServerDevices()
        val result = io { UpdateDeviceNameUc(deviceRepository, iotDatabase)("lock-front", " ", user.actorId, user.actorType) }
        assertEquals(422, (result as ResultWrapper.Failure).httpCode)
        assertEquals("Front door", io { iotDatabase.cacheDeviceDao().getById("lock-front") }.name)
    }

    @Test
    fun intercomUnlockIsRefusedUntilTheAccountIsLinked() {
        val response = ApiModule.provideDeviceApi(retrofit).postUnlock("lock-lobby", UserRequest(user.apiAccessToken, user.actorId)).blockingFirst()
        assertEquals(412, response.code())
        assertEquals("Locked", (device("lock-lobby") as Lock).properties!!.boltStatus)
    }
}
