package ai.homebase.iot

import ai.homebase.auxiliary.UserPreferences
import ai.homebase.auxiliary.data.remote.api.UserAuthenticationApi
import ai.homebase.auxiliary.di.module.GsonModule
import ai.homebase.auxiliary.di.module.NetworkModule
import ai.homebase.auxiliary.di.module.UserApiModule
import ai.homebase.auxiliary.domain.enums.ActorType
import ai.homebase.auxiliary.domain.model.User
import ai.homebase.auxiliary.getAppManager
import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.auxiliary.network.authenticator.AuthInterceptor
import ai.homebase.auxiliary.network.authenticator.AuthRefreshInterceptor
import ai.homebase.auxiliary.network.authenticator.Authenticator401V2
import ai.homebase.auxiliary.network.authenticator.AuthenticatorHBRefresh
import ai.homebase.auxiliary.uc.UpdateCachedUser
import ai.homebase.auxiliary.util.ApiResult
import ai.homebase.iot.di.IotApiModule
import ai.homebase.iot.domain.model.Thermostat
import ai.homebase.iot.domain.model.enums.ClimateMode
import ai.homebase.iot.presentation.climate.ClimateVM_Factory
import ai.homebase.resident.ResidentApplication
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import backend.HomebaseBackend
import java.util.Base64
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The thermostat job through ClimateVM, built with the repository DaggerIotComponent gives it. */
@RunWith(RobolectricTestRunner::class)
class ClimateTest {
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

    @Test
    fun modeAndHeatGoalAreSetAndReadBackFromTheServer() {
        val db = app.appModule.getAppDatabase()
        val cache = UserApiModule.provideSimpleCacheUserDataSource(db)
        val refresh = NetworkModule.providesRefreshRetrofit(NetworkModule().provideRefreshOkHttpClient(AuthRefreshInterceptor(db, cache), AuthenticatorHBRefresh(app)), gson)
        val refreshRepository = UserApiModule.provideUserAuthenticationRefreshRepository(UserApiModule.provideUserAuthenticationRefreshApi(refresh))
        val client = NetworkModule().provideOkHttpClient(Authenticator401V2(app, UpdateCachedUser(gson, UserPreferences(app)), refreshRepository, cache), AuthInterceptor(db, cache))
        val retrofit = NetworkModule.providesRetrofit(client, gson)
        val devices = IotApiModule.provideDeviceRepository(IotApiModule.provideDeviceApi(retrofit))
        fun thermostat() = (runBlocking(Dispatchers.IO) { devices.getDeviceById("thermostat-living", user.actorId, user.actorType) } as ResultWrapper.Success).value as Thermostat

        val viewModel = ClimateVM_Factory.newInstance(app.getAppManager(), IotApiModule.provideThermostatRepository(IotApiModule.provideThermostatApi(retrofit)))
        viewModel.init(thermostat(), user)
        val results = mutableListOf<ApiResult>()
        fun await(count: Int) = repeat(300) { shadowOf(Looper.getMainLooper()).idle(); if (results.size >= count) return; Thread.sleep(10) }
        viewModel.updateMode(ClimateMode.Heat) { results.add(it) }
        await(2)
        viewModel.updateTemperature(72, ClimateMode.Heat) { results.add(it) }
        await(4)

        assertEquals(listOf(ApiResult.InProgress, ApiResult.Success(Unit), ApiResult.InProgress, ApiResult.Success(Unit)), results)
        assertEquals(ClimateMode.Heat, thermostat().mode)
        assertEquals(72, thermostat().heatTemperatureGoal)
        assertEquals(72, (viewModel.deviceState.value as Thermostat).heatTemperatureGoal)
    }
}
