/*
 * Exercises ApplicationManager and a few small services of the auxiliary module under Robolectric,
 * using the real application's graph and a backend started from the seed file before each test.
 * Most tests sign in through the login Retrofit stack and store the user through the manager. They
 * wait until the cached-users DAO reports a default user before acting. Results are then checked
 * in the manager's in-memory user, the DAO's cached rows, or the list of requests the backend
 * recorded. The last four tests call their services directly and use the backend only through the
 * setup that every test shares.
 */
package ai.homebase.auxiliary.services

import ai.homebase.auxiliary.UserPreferences
import ai.homebase.auxiliary.data.remote.api.UserAuthenticationApi
import ai.homebase.auxiliary.di.module.AppModule
import ai.homebase.auxiliary.di.module.GsonModule
import ai.homebase.auxiliary.di.module.NetworkModule
import ai.homebase.auxiliary.di.module.UserApiModule
import ai.homebase.auxiliary.domain.enums.AccessCodeState
import ai.homebase.auxiliary.domain.enums.ActorType
import ai.homebase.auxiliary.domain.model.AccessCode
import ai.homebase.auxiliary.domain.model.User
import ai.homebase.auxiliary.domain.model.UserVisitor
import ai.homebase.auxiliary.enums.UserPrefDarkMode
import ai.homebase.auxiliary.getAppManager
import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.resident.ResidentApplication
import androidx.test.core.app.ApplicationProvider
import backend.HomebaseBackend
import java.util.Base64
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** ApplicationManager's jobs through the app's own graph against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ApplicationManagerTest {
    private lateinit var backend: HomebaseBackend
    private val app get() = ApplicationProvider.getApplicationContext<ResidentApplication>()
    /**
     * Getters rather than fields, so each access reads the current application instance.
     */
    private val manager get() = app.getAppManager()
    /**
     * Each access builds a new AppModule and asks it for the database and its cached-users DAO.
     */
    private val dao get() = AppModule(app, app.unleashApi).getAppDatabase().cachedUsersDao()

    @Before
    fun startBackend() {
        backend = HomebaseBackend(HomebaseBackend.seedFile()).start()
    }

    @After
    fun stopBackend() = backend.stop()

    /**
     * Returns the user as the server sees it. Tests also call this again after a change, to read
     * back state stored on the server. The cast throws if the login fails.
     */
    private fun signIn(): User = runBlocking {
        val login = NetworkModule.providesLoginRetrofit(NetworkModule.provideLoginOkHttpClient(), GsonModule.provideGson())
        val repository = UserApiModule.provideUserAuthenticationRepository(
            login.create(UserAuthenticationApi::class.java), UserApiModule.provideUserPreAuthenticationApi(login))
        val password = Base64.getEncoder().encodeToString("Resident#2023".toByteArray())
        (repository.login("ana.rivera@elm.example", password, ActorType.Resident, "Robolectric") as ResultWrapper.Success).value
    }

    private fun signInAndStore(): User {
        val user = signIn()
        manager.setDefaultUser(user)
        // Polls up to 100 × 20 ms, about two seconds, for the stored default user. If it never
        // appears, the user is still returned and the test goes on.
        repeat(100) { if (runBlocking { dao.getDefaultUser() } != null) return user; Thread.sleep(20) }
        return user
    }

    private fun await(what: String, condition: () -> Boolean) {
        // Polls 200 times at 20 ms, about four seconds. The failure message lists every request
        // the backend recorded, so a missing call shows up in the report.
        repeat(200) { if (condition()) return; Thread.sleep(20) }
        throw AssertionError("timed out waiting for $what; the backend saw ${backend.requests}")
    }

    @Test
    fun visitorSetThenClearedLeavesNoVisitorAndRestoresTheResident() {
        val resident = signInAndStore()
        // The visitor reuses the resident's own session data and preferences, so only the visitor
        // fields and the access code differ.
        val visitor = UserVisitor("visitor-1", 5, ActorType.Visitor, "", null, true, "visitor-5", null, resident.sessionData,
            resident.userPreferences, "Dog walker", "2023-10-01 00:00:00", emptyList(),
            AccessCode("code-1", "2023-10-01 00:00:00", "ana", null, Date(), "482913", "Dog walker", AccessCodeState.Active))
        runBlocking { manager.setVisitor(visitor) }
        assertTrue(manager.user is UserVisitor)

        // After clearing, the manager must hold the resident again, and no cached row may keep the
        // Visitor actor type.
        runBlocking { manager.clearVisitor() }

        assertEquals(resident.id, manager.user?.id)
        assertTrue(runBlocking { dao.getAll() }.none { it.actorType == ActorType.Visitor })
    }

    @Test
    fun logoutUserEndsTheSessionAndClearsTheCachedUser() {
        val user = signInAndStore()

        runBlocking { manager.logoutUser().join() }

        // Logout must end the session on the server with a DELETE that names the signed-in
        // session's id.
        assertTrue(backend.requests.contains("DELETE user/sessions/${user.sessionData.sessionId}"))
        assertNull(runBlocking { dao.getDefaultUser() })
        assertNull(manager.user)
    }

    @Test
    fun localPreferencesAreSyncedToTheServer() {
        val user = signInAndStore()
        // The value 2 is written locally. The server is later expected to report
        // UserPrefDarkMode.On, so the sync maps 2 to On.
        UserPreferences(app).darkMode = 2

        manager.updateUserPreferences()

        // Read back with a fresh sign-in, whose response carries the stored preferences.
        await("the preferences on the server") { signIn().userPreferences.preferences.darkMode == UserPrefDarkMode.On }
        assertTrue(backend.requests.contains("PUT user/${user.id}/preferences"))
    }

    @Test
    fun currentBuildingsTelmetiaUserComesLastAndAWrongRoleIsRefused() {
        // The seeded user is a tenant; the cast fails otherwise.
        val user = signInAndStore() as ai.homebase.auxiliary.domain.model.UserTenant
        val preferences = ai.homebase.auxiliary.UserPreferences(app)
        val roles = UserRoleService(preferences, manager)
        val building = user.building!!.telmetiaUser!!.id
        // With no current building chosen, the building's access user comes first and the tenant's
        // own comes last.
        assertEquals(listOf(building, user.telmetiaUser!!.id), roles.getAllTelmetiaUsers().map { it.id })
        preferences.currentBuilding = user.building!!.id
        // Choosing the building as current reverses the order, which puts that building's access
        // user last.
        assertEquals(listOf(user.telmetiaUser!!.id, building), roles.getAllTelmetiaUsers().map { it.id })

        assertEquals(user.id, roles.requireTenant().id)
        // requireAdmin throws for a tenant and, as the next assert shows, also resets
        // currentBuilding to -1.
        org.junit.Assert.assertThrows(ai.homebase.auxiliary.exceptions.InvalidUserException::class.java) { roles.requireAdmin() }
        assertEquals(-1, preferences.currentBuilding)
    }

    @Test
    fun versionsCompareByMajorMinorPatchIgnoringSuffixes() {
        // Parts compare as numbers, not text: 15 > 9 puts 2.15.3 above 2.9.12, and the -beta
        // suffix is dropped.
        assertTrue(VersionService.getVersion("2.15.3-beta") > VersionService.getVersion("2.9.12"))
        // Suffixes are ignored, so "-rc1" gives the same value as the plain version.
        assertEquals(VersionService.getVersion("2.15.3"), VersionService.getVersion("2.15.3-rc1"))
        // A string with no version number gives 0.
        assertEquals(0, VersionService.getVersion("dev-build"))
    }

    @Test
    fun notificationIsNewOnlyWhenCreatedAfterItWasLastSeen() {
        val service = NotificationService()
        // The check is strictly after: one second later counts as new, while the same timestamp
        // does not.
        assertTrue(service.isNotificationNew("2023-10-01 09:00:01", "2023-10-01 09:00:00"))
        assertEquals(false, service.isNotificationNew("2023-10-01 09:00:00", "2023-10-01 09:00:00"))
    }

    @Test
    fun deviceNameCapitalizesOnlyALowerCaseMaker() {
        // "samsung" gains a capital first letter and is joined to the model with a space.
        org.robolectric.shadows.ShadowBuild.setManufacturer("samsung"); org.robolectric.shadows.ShadowBuild.setModel("SM-G991B")
        assertEquals("Samsung SM-G991B", MobileDeviceNameService(app).getDeviceName())
        // "HMD" already starts upper-case and stays as it is. The model is never changed, even
        // when it starts lower-case.
        org.robolectric.shadows.ShadowBuild.setManufacturer("HMD"); org.robolectric.shadows.ShadowBuild.setModel("nokia X20")
        assertEquals("HMD nokia X20", MobileDeviceNameService(app).getDeviceName())
    }
}
