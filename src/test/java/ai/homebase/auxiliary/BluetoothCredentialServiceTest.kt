/*
 * Runs the Bluetooth credential service end to end under Robolectric. The test signs in, stores
 * the user in the app manager and fetches the app configuration. It then configures the access SDK
 * with a random key and builds the service by hand from the same retrofit, lock-service and
 * credential-database pieces the app's modules provide. Results from the service's callback
 * collect in a blocking queue. The cached credential is then read back from the same database
 * instance the service wrote to.
 */
package ai.homebase.auxiliary

import ai.homebase.auxiliary.data.remote.api.UserAuthenticationApi
import ai.homebase.auxiliary.di.module.ApiModule
import ai.homebase.auxiliary.di.module.GsonModule
import ai.homebase.auxiliary.di.module.NetworkModule
import ai.homebase.auxiliary.di.module.UserApiModule
import ai.homebase.auxiliary.domain.enums.ActorType
import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.auxiliary.network.authenticator.LockServiceAuthInterceptor
import ai.homebase.auxiliary.services.BluetoothCredentialService_Factory
import ai.homebase.resident.ResidentApplication
import ai.homebase.telmetia.TelmetiaConfiguration
import ai.homebase.telmetia.cache.di.TelmetiaDatabaseModule
import ai.homebase.telmetia.cache.model.dto.TelmetiaCredential
import ai.homebase.telmetia.cache.uc.CreateTelmetiaCredentialUseCase
import ai.homebase.telmetia.cache.uc.GetTelmetiaCredentialUseCase
import androidx.test.core.app.ApplicationProvider
import backend.HomebaseBackend
import com.telmetia.accesssdk.actions.AlStandIn
import com.telmetia.accesssdk.models.AlRight
import java.util.Base64
import java.util.UUID
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BluetoothCredentialServiceTest {
    private lateinit var backend: HomebaseBackend
    private val app get() = ApplicationProvider.getApplicationContext<ResidentApplication>()

    @Before
    fun start() {
        // Each test gets a fresh backend started from the seed file, so the user count and lock
        // ids asserted below come from that seed. The @After method stops it.
        backend = HomebaseBackend(HomebaseBackend.seedFile()).start()
        // AlStandIn is reached through its class name, so it is reset first and then given exactly
        // one granted right before the SDK is configured.
        AlStandIn.reset()
        AlStandIn.grantedRights.add(AlRight("right-1", "Front door"))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun everyTelmetiaUserIsEnrolledAndItsCredentialCached() {
        val login = NetworkModule.providesLoginRetrofit(NetworkModule.provideLoginOkHttpClient(), GsonModule.provideGson())
        // The password is sent Base64-encoded, and the device name goes along with the login. A
        // non-Success result makes the cast on the next line throw, which fails the test there.
        val signIn = runBlocking {
            UserApiModule.provideUserAuthenticationRepository(login.create(UserAuthenticationApi::class.java), UserApiModule.provideUserPreAuthenticationApi(login))
                .login("ana.rivera@elm.example", Base64.getEncoder().encodeToString("Resident#2023".toByteArray()), ActorType.Resident, "Robolectric")
        }
        // The user is stored before the configuration is requested, and the lock-service client
        // below gets this same app manager.
        app.getAppManager().setDefaultUser((signIn as ResultWrapper.Success).value)
        app.getAppManager().retrieveApplicationConfiguration("Resident")
        // The app's key is a placeholder (YOUR_TELMETIA_APP_ID), so the SDK is configured here.
        TelmetiaConfiguration.configureMobileAccessSDK(UUID.randomUUID().toString(), app)
        val database = TelmetiaDatabaseModule(app).getTelmetiaDatabase()
        val lockService = NetworkModule.provideLockServiceRetrofit(
            NetworkModule.provideOkHttpClient(LockServiceAuthInterceptor(app.getAppManager())), GsonModule.provideGson(), app.getAppManager())
        // The generated factory's newInstance bypasses injection, so the service writes through
        // the test's own database instance, which is queried again at the end.
        val service = BluetoothCredentialService_Factory.newInstance(app, ApiModule.provideTelmetiaUserApi(lockService), CreateTelmetiaCredentialUseCase(database))

        val users = app.userRoleService.getAllTelmetiaUsers()
        // The seeded resident must yield exactly two access users; the queue below waits for that
        // many results.
        assertEquals(2, users.size)
        val results = LinkedBlockingQueue<Any>()
        // A null result is queued as the string "failed" rather than dropped. A failed user
        // therefore breaks the TelmetiaCredential cast below at once instead of costing a
        // 15-second timeout.
        service.generateTelmetiaMobileCredentials(users) { results.add(it ?: "failed") }

        // Takes two results in arrival order, each waiting up to 15 seconds. A timeout gives null
        // from poll, and the cast then throws.
        val credentials = List(2) { results.poll(15, TimeUnit.SECONDS) as TelmetiaCredential }
        // The two id lists are compared in order, so the credentials must arrive in the same order
        // as the users were passed in.
        assertEquals(users.map { it.id }, credentials.map { it.userId.toString() })
        // The !! fails the test if the service reported the first user's credential but never
        // cached it.
        val cached = runBlocking { GetTelmetiaCredentialUseCase(database)(UUID.fromString(users[0].id)) }!!
        assertNotNull(cached.payload)
        // Compared as sets, so the lock ids may come back in any order.
        assertEquals(setOf("0f6e5d4c-3b2a-4190-8877-665544332201", "0f6e5d4c-3b2a-4190-8877-665544332202"), cached.lockIds.map { it.toString() }.toSet())
    }
}
