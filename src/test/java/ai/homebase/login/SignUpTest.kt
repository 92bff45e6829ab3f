/*
 * Exercises sign-up, email verification, password setting, confirmation, sign-in and access-code
 * entry by calling the login view models directly. The view models are built through their
 * generated _Factory newInstance methods on repositories wired by hand from the same module
 * provider functions. A HomebaseBackend is started fresh from the seed file for every test. Two
 * Retrofit stacks are made lazily: the login one for calls without a token, and base, whose OkHttp
 * client adds the stored token and refreshes it through its own refresh Retrofit. await polls a
 * view model's SharedFlow replay cache while advancing the main looper, and the assertions check
 * the events and the backend's logged requests.
 */
package ai.homebase.login

import ai.homebase.auxiliary.UserPreferences
import ai.homebase.auxiliary.data.remote.api.UserAuthenticationApi
import ai.homebase.auxiliary.di.module.GsonModule
import ai.homebase.auxiliary.di.module.NetworkModule
import ai.homebase.auxiliary.di.module.UserApiModule
import ai.homebase.auxiliary.domain.enums.EmailStatus
import ai.homebase.auxiliary.domain.model.UserTenant
import ai.homebase.auxiliary.getAppManager
import ai.homebase.auxiliary.network.authenticator.AuthInterceptor
import ai.homebase.auxiliary.network.authenticator.AuthRefreshInterceptor
import ai.homebase.auxiliary.network.authenticator.Authenticator401V2
import ai.homebase.auxiliary.network.authenticator.AuthenticatorHBRefresh
import ai.homebase.auxiliary.uc.UpdateCachedUser
import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.auxiliary.services.MobileDeviceNameService
import ai.homebase.auxiliary.util.UiText
import ai.homebase.login.di.LoginApiModule
import ai.homebase.login.ui.login.vm.UserLoginEvent
import ai.homebase.login.ui.login.vm.UserLoginViewModel_Factory
import ai.homebase.login.ui.login.vm.WelcomeEvent
import ai.homebase.login.ui.login.vm.WelcomeFragmentViewModel_Factory
import ai.homebase.login.ui.register.vm.ConfirmUserInfoEvent
import ai.homebase.login.ui.register.vm.ConfirmUserInfoViewModel_Factory
import ai.homebase.login.ui.register.vm.EmailVerificationEvent
import ai.homebase.login.ui.register.vm.EmailVerificationViewModel_Factory
import ai.homebase.login.ui.register.vm.SetPasswordEvent
import ai.homebase.login.ui.register.vm.SetPasswordViewModel_Factory
import ai.homebase.resident.ResidentApplication
import ai.homebase.shared_access.di.SharedAccessApiModule
import ai.homebase.shared_access.domain.uc.LookupAccessCodeUc
import ai.homebase.shared_access.domain.uc.SignUpVisitorUc
import ai.homebase.shared_access.presentation.ui.vm.SharedAccessEntryEvent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import backend.HomebaseBackend
import java.net.URL
import java.time.Duration
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Sign-up and sign-in through the login view models, on the repositories LoginComponent gives them. */
@RunWith(RobolectricTestRunner::class)
class SignUpTest {
    private lateinit var backend: HomebaseBackend
    private val app get() = ApplicationProvider.getApplicationContext<ResidentApplication>()
    /**
     * One Gson instance is shared by every Retrofit built here.
     */
    private val gson = GsonModule.provideGson()
    /**
     * JUnit makes a new test instance per test, so each lazy stack is built afresh on first use,
     * after startBackend has run.
     */
    private val login by lazy { NetworkModule.providesLoginRetrofit(NetworkModule.provideLoginOkHttpClient(), gson) }
    private val deviceNames by lazy { MobileDeviceNameService(app) }
    /**
     * Authentication and pre-authentication both go over the login Retrofit.
     */
    private val authentication by lazy {
        UserApiModule.provideUserAuthenticationRepository(login.create(UserAuthenticationApi::class.java), UserApiModule.provideUserPreAuthenticationApi(login))
    }
    /** The "Base" Retrofit (the signed-in user's token, its refresh chain). */
    private val base by lazy {
        // The app database and one cache data source built on it are shared by the refresh
        // interceptor, the main interceptor and the 401 authenticator below.
        val db = app.appModule.getAppDatabase()
        val cache = UserApiModule.provideSimpleCacheUserDataSource(db)
        // The refresh calls go through a separate client with its own interceptor and
        // authenticator.
        val refresh = NetworkModule.providesRefreshRetrofit(NetworkModule().provideRefreshOkHttpClient(AuthRefreshInterceptor(db, cache), AuthenticatorHBRefresh(app)), gson)
        val refreshRepository = UserApiModule.provideUserAuthenticationRefreshRepository(UserApiModule.provideUserAuthenticationRefreshApi(refresh))
        // On the main client, Authenticator401V2 gets the refresh repository and the shared cache,
        // and AuthInterceptor reads from the same database and cache.
        val client = NetworkModule().provideOkHttpClient(Authenticator401V2(app, UpdateCachedUser(gson, UserPreferences(app)), refreshRepository, cache), AuthInterceptor(db, cache))
        NetworkModule.providesRetrofit(client, gson)
    }
    private val registration by lazy {
        // The registration API rides the login Retrofit, the post-registration API the
        // token-carrying base one.
        LoginApiModule.provideUserRegistrationRepository(LoginApiModule.provideUserRegistrationApi(login), LoginApiModule.providePostUserRegistrationApi(base))
    }
    private val welcome by lazy {
        // The login-side shared-access repository backs both SignUpVisitorUc and the
        // LookupAccessCodeUc inside it.
        val loginSharedAccess = SharedAccessApiModule.provideLoginSharedAccessRepository(deviceNames, SharedAccessApiModule.provideSharedAccessApiLogin(login))
        WelcomeFragmentViewModel_Factory.newInstance(app.getAppManager(), SharedAccessApiModule.provideSharedAccessRepository(deviceNames, SharedAccessApiModule.provideSharedAccessApi(base)),
            SignUpVisitorUc(loginSharedAccess, LookupAccessCodeUc(loginSharedAccess)), authentication)
    }

    @Before
    fun startBackend() {
        backend = HomebaseBackend(HomebaseBackend.seedFile()).start()
    }

    @After
    fun stopBackend() = backend.stop()

    /** Runs the main looper (and its clock) until the view model's latest event is there. */
    private fun <T> await(events: SharedFlow<T?>): T {
        // Up to 300 rounds of 50 ms simulated time plus 10 ms real sleep before failing.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // Takes the newest replayed value and keeps waiting while it is null or absent, which
            // relies on the flow replaying at least one value.
            events.replayCache.lastOrNull()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no event")
    }

    @Test
    fun signedUpUserVerifiesSetsAPasswordConfirmsItsNameAndSignsIn() {
        val email = "sam.lee@elm.example"
        // The account is created straight through the repository, so the welcome step sees it as
        // not yet verified.
        assertTrue(runBlocking { registration.signup(email, "Sam", "Lee", "5550199000", null) } is ResultWrapper.Success)
        welcome.onNextButtonSelected(email)
        assertEquals(WelcomeEvent.EmailStatusEvent(email, EmailStatus.NotVerified), await(welcome.events))

        val verification = EmailVerificationViewModel_Factory.newInstance(registration)
        // Idles until the backend has sent at least two messages; this loop does not fail on its
        // own if they never arrive.
        repeat(300) { if (backend.access.outbox.size < 2) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        // The view model already exists when this URL is fetched, and EmailVerified can only
        // follow the fetch.
        URL(backend.access.outbox.last().second).readText()
        assertEquals(EmailVerificationEvent.EmailVerified(email), await(verification.events))

        val password = SetPasswordViewModel_Factory.newInstance(app.resources, registration, deviceNames, app.getAppManager())
        password.setPassword("Sunny#2026", "Sunny#2026")
        assertEquals(SetPasswordEvent.SetPasswordSuccess, await(password.events))
        // Setting the password leaves the app manager holding the new user.
        assertEquals(email, app.getAppManager().user?.email)

        val users = app.appModule.getAppDatabase().cachedUsersDao()
        // Gives the cached default user up to about 2 s to be written before the confirm step.
        repeat(100) { if (runBlocking { users.getDefaultUser() } == null) Thread.sleep(20) }
        val confirm = ConfirmUserInfoViewModel_Factory.newInstance(app.getAppManager(), registration)
        // A different first name and phone from the sign-up values, so the final check can see the
        // update.
        confirm.confirmUserInformation("Samuel", "Lee", "5550199001")
        assertEquals(ConfirmUserInfoEvent.ConfirmUserInfoSuccess, await(confirm.events))

        val signIn = UserLoginViewModel_Factory.newInstance(app.getAppManager(), authentication, deviceNames)
        signIn.login(email, "Sunny#2026")
        assertEquals(UserLoginEvent.LoginSuccess, await(signIn.events))
        // After signing in again, the user carries the confirmed first name, not the one from
        // sign-up.
        assertEquals("Samuel", (app.getAppManager().user as UserTenant).firstName)
    }

    @Test
    fun sixCharacterCodeOnWelcomeStartsTheGuestFlow() {
        // Synchronized because the collector adds from an IO thread while the test thread reads.
        val events = Collections.synchronizedList(mutableListOf<SharedAccessEntryEvent>())
        // Collection starts before the input is sent, so no emission is missed.
        val collector = CoroutineScope(Dispatchers.IO).launch { welcome.sharedAccessEvents.collect { events.add(it) } }
        // Six characters take the access-code path instead of the email one.
        welcome.onNextButtonSelected("315702")
        repeat(300) { if (events.isEmpty()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) } }
        // The collector's scope has no other owner, so it is cancelled here.
        collector.cancel()
        assertEquals("ac-5b1e0c7a", (events.first() as SharedAccessEntryEvent.AccessCodeSessionCreated).accessCodeSession.accessCodeId)
        assertFalse(backend.requests.any { it.startsWith("GET authenticate/emailStatus") })
    }

    @Test
    fun passwordBreakingTheRulesIsRefusedBeforeAnyCall() {
        val password = SetPasswordViewModel_Factory.newInstance(app.resources, registration, deviceNames, app.getAppManager())
        // Lowercase letters only, which the password criteria reject.
        password.setPassword("sunshine", "sunshine")
        val error = await(password.events) as SetPasswordEvent.DisplayError
        assertEquals(R.string.password_does_not_meet_criteria, (error.message as UiText.Resource).resId)
        // The password was refused before any password request reached the backend.
        assertFalse(backend.requests.contains("POST signup/password"))
    }
}
