/*
 * Runs the guest access flows through their view models without any screens, creating each view
 * model with its generated _Factory and repositories wired by hand from the same modules the app
 * uses. Two repositories are built: a login one, used by SignUpVisitorUc and LookupAccessCodeUc,
 * and a base one whose client carries the auth interceptor and refresh authenticator. enter makes
 * a view model, starts collecting its events into a list on an IO scope, asks it to create a
 * visitor from a code, and then runs the main looper until the first event arrives. In @After the
 * collectors are cancelled before the backend stops.
 */
package ai.homebase.shared_access

import ai.homebase.auxiliary.UserPreferences
import ai.homebase.auxiliary.di.module.GsonModule
import ai.homebase.auxiliary.di.module.NetworkModule
import ai.homebase.auxiliary.di.module.UserApiModule
import ai.homebase.auxiliary.domain.enums.AccessCodeState
import ai.homebase.auxiliary.domain.model.UserVisitor
import ai.homebase.auxiliary.getAppManager
import ai.homebase.auxiliary.network.authenticator.AuthInterceptor
import ai.homebase.auxiliary.network.authenticator.AuthRefreshInterceptor
import ai.homebase.auxiliary.network.authenticator.Authenticator401V2
import ai.homebase.auxiliary.network.authenticator.AuthenticatorHBRefresh
import ai.homebase.auxiliary.services.MobileDeviceNameService
import ai.homebase.auxiliary.uc.UpdateCachedUser
import ai.homebase.auxiliary.ui.ViewState
import ai.homebase.resident.ResidentApplication
import ai.homebase.shared_access.di.SharedAccessApiModule
import ai.homebase.shared_access.domain.uc.LookupAccessCodeUc
import ai.homebase.shared_access.domain.uc.SignUpVisitorUc
import ai.homebase.shared_access.presentation.ui.vm.AccessCodeInputViewModel_Factory
import ai.homebase.shared_access.presentation.ui.vm.IntroFragmentViewModel_Factory
import ai.homebase.shared_access.presentation.ui.vm.SharedAccessEntryEvent
import ai.homebase.shared_access.presentation.ui.vm.SharedAccessEntryViewModel_Factory
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import backend.HomebaseBackend
import java.time.Duration
import java.util.Collections
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The guest access jobs through the view models, wired as DaggerSharedAccessComponent wires them. */
@RunWith(RobolectricTestRunner::class)
class GuestAccessTest {
    private lateinit var backend: HomebaseBackend
    private val app get() = ApplicationProvider.getApplicationContext<ResidentApplication>()
    private val gson = GsonModule.provideGson()
    /**
     * JUnit makes a new instance per test, so each test gets its own scope; stop cancels it so no
     * collector outlives the test.
     */
    private val collectors = CoroutineScope(Dispatchers.IO)

    @Before
    fun startBackend() {
        backend = HomebaseBackend(HomebaseBackend.seedFile()).start()
    }

    @After
    fun stop() {
        collectors.cancel()
        backend.stop()
    }

    /**
     * Lazy, so the service is only built once a repository needs it, inside a running test.
     */
    private val deviceNames by lazy { MobileDeviceNameService(app) }

    /** The "Login" repository the use cases take, and the "Base" one the session goes through. */
    private val loginRepository by lazy {
        // Uses the login Retrofit without the auth chain the base repository adds.
        val login = NetworkModule.providesLoginRetrofit(NetworkModule.provideLoginOkHttpClient(), gson)
        SharedAccessApiModule.provideLoginSharedAccessRepository(deviceNames, SharedAccessApiModule.provideSharedAccessApiLogin(login))
    }
    private val baseRepository by lazy {
        // The database and the user cache feed both the auth interceptor and the refresh
        // interceptor below.
        val db = app.appModule.getAppDatabase()
        val cache = UserApiModule.provideSimpleCacheUserDataSource(db)
        // The refresh client is built first, because its repository is passed into
        // Authenticator401V2 on the main client.
        val refresh = NetworkModule.providesRefreshRetrofit(NetworkModule().provideRefreshOkHttpClient(AuthRefreshInterceptor(db, cache), AuthenticatorHBRefresh(app)), gson)
        val refreshRepository = UserApiModule.provideUserAuthenticationRefreshRepository(UserApiModule.provideUserAuthenticationRefreshApi(refresh))
        val client = NetworkModule().provideOkHttpClient(Authenticator401V2(app, UpdateCachedUser(gson, UserPreferences(app)), refreshRepository, cache), AuthInterceptor(db, cache))
        SharedAccessApiModule.provideSharedAccessRepository(deviceNames, SharedAccessApiModule.provideSharedAccessApi(NetworkModule.providesRetrofit(client, gson)))
    }
    /**
     * Each get() builds a new SignUpVisitorUc, with a lookup use case on the same login
     * repository.
     */
    private val signUpVisitorUc = Provider { SignUpVisitorUc(loginRepository, LookupAccessCodeUc(loginRepository)) }

    /**
     * The list is synchronized because the collector adds to it on an IO thread while await reads
     * it on the test thread; it is returned at once, before any event arrives.
     */
    private fun <T> collect(flow: Flow<T>): List<T> = Collections.synchronizedList(mutableListOf<T>()).also { seen ->
        collectors.launch { flow.collect { seen.add(it) } }
    }

    /** Runs the main looper (and its clock) until [found] answers. */
    private fun <T> await(found: () -> T?): T {
        // Up to 300 rounds of 50 ms of looper time plus a 10 ms real sleep, so up to 15 s of
        // looper clock and at least 3 s of wall time before giving up.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // repeat is inline, so this return leaves await itself with the first non-null answer.
            found()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("nothing came")
    }

    private fun enter(code: String): SharedAccessEntryEvent {
        // The factory takes providers that are only read when get() builds the view model.
        val viewModel = SharedAccessEntryViewModel_Factory.create({ app.getAppManager() }, { baseRepository }, signUpVisitorUc).get()
        val events = collect(viewModel.events)
        viewModel.createVisitorByCode(code)
        return await { events.firstOrNull() }
    }

    @Test
    fun validCodeSignsUpTheVisitorAndOpensItsSession() {
        val session = (enter("315702") as SharedAccessEntryEvent.AccessCodeSessionCreated).accessCodeSession
        assertEquals("ac-5b1e0c7a", session.accessCodeId)
        val visitor = app.getAppManager().user as UserVisitor
        assertEquals(session.visitor.id, visitor.id)
        assertEquals("315702", visitor.accessCode.code)
        assertTrue(backend.requests.contains("POST access-codes/ac-5b1e0c7a/sessions"))
    }

    @Test
    fun visitorSetsItsNickname() {
        val visitor = (enter("315702") as SharedAccessEntryEvent.AccessCodeSessionCreated).accessCodeSession.visitor
        val viewModel = IntroFragmentViewModel_Factory.create { baseRepository }.get()
        viewModel.updateUserName(visitor, "Sam")
        // Loading states are skipped, so the first settled state is what gets compared with the
        // typed name.
        assertEquals(ViewState.State("Sam"), await { viewModel.nameState.value?.takeIf { it !is ViewState.Loading } })
        assertTrue(backend.requests.contains("PUT visitors/${visitor.actorId}"))
    }

    @Test
    fun expiredCodeReportsItsStateAndOpensNoSession() {
        // This code yields an AccessState event rather than a session, and no visitor is stored.
        val state = (enter("907415") as SharedAccessEntryEvent.AccessState).sharedAccessState
        assertEquals(AccessCodeState.Deactivated, state.state)
        assertFalse(app.getAppManager().user is UserVisitor)
        assertFalse(backend.requests.any { it.endsWith("/sessions") })
    }

    @Test
    fun unknownCodeInTheDialogIsReportedWithItsHttpCode() {
        val viewModel = AccessCodeInputViewModel_Factory.create({ app.getAppManager() }, { baseRepository }, signUpVisitorUc).get()
        val events = collect(viewModel.events)
        viewModel.createVisitorByCode("000000")
        // The unknown code comes back as an Error event carrying the HTTP status 400, and no
        // visitor sign-up request is sent.
        assertEquals(400, (await { events.firstOrNull() } as SharedAccessEntryEvent.Error).httpCode)
        assertFalse(backend.requests.contains("POST signup/visitor"))
    }
}
