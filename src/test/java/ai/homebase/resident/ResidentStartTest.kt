/*
 * Checks the app's startup graph and sign-in path without any screen. A login repository built
 * from NetworkModule and UserApiModule signs in against HomebaseBackend, and the user is stored in
 * the cached-users table. The app manager fetches the configuration and refreshes the user. Each
 * test gets a fresh backend from the seed, started before the test and stopped after it. Tests
 * that read the stored row or rely on its tokens call signInAndStore first.
 */
package ai.homebase.resident

import ai.homebase.auxiliary.data.remote.api.UserAuthenticationApi
import ai.homebase.auxiliary.di.module.AppModule
import ai.homebase.auxiliary.di.module.GsonModule
import ai.homebase.auxiliary.di.module.NetworkModule
import ai.homebase.auxiliary.di.module.UserApiModule
import ai.homebase.auxiliary.domain.UserAuthenticationRepository
import ai.homebase.auxiliary.domain.enums.ActorType
import ai.homebase.auxiliary.domain.model.User
import ai.homebase.auxiliary.getAppManager
import ai.homebase.auxiliary.network.ResultWrapper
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
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResidentStartTest {
    private lateinit var backend: HomebaseBackend
    /**
     * Read on each use, so each test sees the application Robolectric created for it.
     */
    private val app get() = ApplicationProvider.getApplicationContext<ResidentApplication>()

    @Before
    fun startBackend() {
        backend = HomebaseBackend(HomebaseBackend.seedFile()).start()
    }

    @After
    fun stopBackend() = backend.stop()

    /** The login screen's repository, on the "Login" Retrofit. */
    private fun loginRepository(): UserAuthenticationRepository {
        val login = NetworkModule.providesLoginRetrofit(NetworkModule.provideLoginOkHttpClient(), GsonModule.provideGson())
        return UserApiModule.provideUserAuthenticationRepository(
            login.create(UserAuthenticationApi::class.java), UserApiModule.provideUserPreAuthenticationApi(login))
    }

    private fun signIn(password: String): ResultWrapper<User> = runBlocking {
        // The password is sent to login Base64-encoded.
        loginRepository().login("ana.rivera@elm.example", Base64.getEncoder().encodeToString(password.toByteArray()), ActorType.Resident, "Robolectric")
    }

    private fun signInAndStore(): User {
        // The cast throws if sign-in did not succeed, failing the test here rather than in a later
        // assertion.
        val user = (signIn("Resident#2023") as ResultWrapper.Success).value
        app.getAppManager().setDefaultUser(user)
        val dao = AppModule(app, app.unleashApi).getAppDatabase().cachedUsersDao()
        // The row may appear only later, so this polls up to 100 times with 20 ms sleeps, about 2
        // s. The user is returned either way, and later assertions catch a missing row.
        repeat(100) { if (runBlocking { dao.getDefaultUser() } != null) return user; Thread.sleep(20) }
        return user
    }

    @Test
    fun bootsWithItsGraphAndFetchesConfiguration() {
        app.getAppManager().retrieveApplicationConfiguration("Resident")
        // The reset-password link comes from the backend's configuration and points at the local
        // server.
        assertEquals("http://127.0.0.1:18080/help/reset-password", app.getAppManager().appConfiguration?.signInHelp?.resetPassword)
        assertTrue(backend.requests.contains("GET configuration"))
    }

    @Test
    fun signInStoresTheUserAndTokens() {
        val user = signInAndStore()
        val row = runBlocking { AppModule(app, app.unleashApi).getAppDatabase().cachedUsersDao().getDefaultUser() }
        assertNotNull(row)
        assertEquals(user.id, row!!.id)
        assertEquals(user.apiAccessToken, row.accessToken)
        assertEquals(user.apiRefreshToken, row.refreshToken)
        assertTrue(row.isCurrentUser)
    }

    @Test
    fun expiredAccessTokenIsRefreshedAndTheCallRetried() {
        val user = signInAndStore()
        // Expires the issued access tokens, so the first user call is rejected.
        backend.expireAccessTokens()
        val refreshed = runBlocking { app.getAppManager().refreshUserRemote() }
        assertEquals(user.id, refreshed?.id)
        val calls = backend.requests.filter { it.startsWith("POST authenticate/") }
        // Exactly one refresh must sit between two calls for the user: the rejected call and its
        // retry.
        assertEquals(listOf("POST authenticate/${user.id}", "POST authenticate/refresh", "POST authenticate/${user.id}"), calls)
    }

    @Test
    fun wrongPasswordIsReportedNotThrown() {
        val result = signIn("not-the-password")
        // A rejected password comes back as a Failure carrying 401, not as an exception.
        assertEquals(401, (result as ResultWrapper.Failure).httpCode)
    }
}
