/*
 * Drives three auxiliary view models against a local HomebaseBackend, which is started before each
 * test and stopped after it, and then checks what the server now holds. signIn logs in over a
 * login-only Retrofit. signedIn stores that user as the default, waits until the app database
 * returns it so AuthInterceptor can attach its token, and builds a no-retry client on top. await
 * idles the Robolectric main looper while polling a condition. Each test builds its view model on
 * the signed-in client, triggers one action, waits for the resulting event or state, and reads the
 * outcome back through a fresh login or the backend's request log.
 */
package ai.homebase.auxiliary.ui

import ai.homebase.auxiliary.data.remote.api.UserAuthenticationApi
import ai.homebase.auxiliary.di.module.ApiModule
import ai.homebase.auxiliary.di.module.AppModule
import ai.homebase.auxiliary.di.module.GsonModule
import ai.homebase.auxiliary.di.module.NetworkModule
import ai.homebase.auxiliary.di.module.UserApiModule
import ai.homebase.auxiliary.domain.enums.ActorType
import ai.homebase.auxiliary.domain.model.User
import ai.homebase.auxiliary.domain.model.interfaces.INotificationUser
import ai.homebase.auxiliary.getAppManager
import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.auxiliary.network.authenticator.AuthInterceptor
import ai.homebase.auxiliary.notification.vm.NotificationSettingsEvent
import ai.homebase.auxiliary.notification.vm.NotificationSettingsVM
import ai.homebase.auxiliary.ui.account.DeleteAccountEvent
import ai.homebase.auxiliary.ui.account.DeleteAccountViewModel
import ai.homebase.auxiliary.ui.location.LocationInfoViewModel
import ai.homebase.resident.ResidentApplication
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import backend.HomebaseBackend
import java.util.Base64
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

/** The auxiliary view models other parts use, on the app's API modules against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AuxiliaryViewModelsTest {
    /**
     * A fresh backend is started for every test, so changes made by one test do not carry over to
     * the next.
     */
    private lateinit var backend: HomebaseBackend
    private val app get() = ApplicationProvider.getApplicationContext<ResidentApplication>()

    @Before
    fun startBackend() {
        backend = HomebaseBackend(HomebaseBackend.seedFile()).start()
    }

    @After
    fun stopBackend() = backend.stop()

    /**
     * Builds its own login client on each call, so it needs no stored user. The password is sent
     * Base64-encoded. A refused login comes back as ResultWrapper.Failure rather than an
     * exception, which is what lets the deletion test read its httpCode.
     */
    private fun signIn(): ResultWrapper<User> = runBlocking {
        val login = NetworkModule.providesLoginRetrofit(NetworkModule.provideLoginOkHttpClient(), GsonModule.provideGson())
        val repository = UserApiModule.provideUserAuthenticationRepository(
            login.create(UserAuthenticationApi::class.java), UserApiModule.provideUserPreAuthenticationApi(login))
        repository.login("ana.rivera@elm.example", Base64.getEncoder().encodeToString("Resident#2023".toByteArray()), ActorType.Resident, "Robolectric")
    }

    /** Signs in, stores the user and returns the signed-in API client (AuthInterceptor reads the stored token). */
    private fun signedIn(): Retrofit {
        // The cast to Success throws if the login failed, which stops the test before any
        // authenticated call is made.
        app.getAppManager().setDefaultUser((signIn() as ResultWrapper.Success).value)
        val db = AppModule(app, app.unleashApi).getAppDatabase()
        // The stored default user is read back from the database that AuthInterceptor uses. Until
        // it is there, a request could go out without a token.
        await("the stored user") { runBlocking { db.cachedUsersDao().getDefaultUser() } != null }
        val client = NetworkModule.provideNoRetryOkHttpClient(AuthInterceptor(db, UserApiModule.provideSimpleCacheUserDataSource(db)))
        return NetworkModule.providesNoRetryRetrofit(client, GsonModule.provideGson())
    }

    private fun await(what: String, condition: () -> Boolean) {
        // Up to 250 rounds with a 20 ms sleep each, so about five seconds plus looper time. Work
        // that the view models post to the main looper only runs when the looper is idled here.
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        // Reaching this point means the condition never held, so the test fails with the name of
        // what it waited for.
        throw AssertionError("timed out waiting for $what")
    }

    @Test
    fun notificationSettingsAreReadFromTheUserAndSavedOnTheServer() {
        val api = signedIn()
        val vm = NotificationSettingsVM(ApiModule.provideNotificationRepository(ApiModule.provideNotificationApiNew(api)), app.getAppManager())
        // getSettings reads the settings carried by the stored user, and the !! fails if there are
        // none. devicesValue 3 is the value looked for on the server afterward.
        val settings = vm.getSettings()!!.copy(devicesValue = 3)

        vm.saveNotificationSettings(settings)

        // events keeps a replay cache, so its last entry can be polled without starting a
        // collector.
        await("the save") { vm.events.replayCache.lastOrNull() is NotificationSettingsEvent.UpdateSuccess }
        // A second login returns the server's current copy of the user, so the assertion sees what
        // the save stored rather than the local settings object.
        val stored = ((signIn() as ResultWrapper.Success).value as INotificationUser).notificationFeedSettings
        assertEquals(3, stored?.devicesValue)
    }

    @Test
    fun deletingTheAccountAnonymizesItOnTheServer() {
        val api = signedIn()
        val vm = DeleteAccountViewModel(ApiModule.provideAccountRepository(ApiModule.provideAccountApi(api)), app.getAppManager())

        vm.deleteAccount()

        await("the deletion") { vm.events.replayCache.lastOrNull() == DeleteAccountEvent.AccountDeleteSuccess }
        // Once the account is anonymized, the same credentials are refused with 401, and signIn
        // returns that as a Failure.
        assertEquals(401, (signIn() as ResultWrapper.Failure).httpCode)
    }

    @Test
    fun buildingResourcesLoadAndARemovedOneIsGone() {
        val vm = LocationInfoViewModel(ApiModule.provideBuildingResourceRepository(ApiModule.provideBuildingResourceApi(signedIn())))
        vm.getResources(1)
        // isLoading turning false marks the end of the load whether it succeeded or not. The
        // assertions that follow tell the two apart.
        await("the resources") { !vm.viewState.value.isLoading }
        assertEquals(listOf("Leasing office", "Maintenance"), vm.viewState.value.contactResource.map { it.title })
        assertEquals("Springfield, IL 62701", vm.viewState.value.buildingAddress?.location)

        vm.removeResource(vm.viewState.value.contactResource.first())
        // The deletion is awaited on the backend's request log because that is where its arrival
        // is checked.
        await("the deletion") { backend.requests.contains("DELETE resources/resource-1") }
        vm.getResources(1)
        // Of the two seeded contacts, one is left after the removal, so size 1 together with
        // loading finished marks the fresh data.
        await("the reload") { !vm.viewState.value.isLoading && vm.viewState.value.contactResource.size == 1 }
        assertTrue(vm.viewState.value.communityResources.isNotEmpty())
    }
}
