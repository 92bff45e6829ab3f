/*
 * Runs TelmetiaController.executeBleCredentialEngage against an enrolled payload and a nearby
 * device registered with AlStandIn, and records each TaskStatus the callback reports into
 * statuses. setUp clears AlStandIn, grants the BLE and location permissions and turns both radios
 * on. HomebaseBackend serves the lock service that the controller reports to. Every test enrolls
 * through enrolledPayload and may put a lock in range with the rights it accepts. It then starts
 * the engage and drains or advances the main looper before asserting on the statuses and the
 * recorded lock-service requests.
 */
package ai.homebase.telmetia

import ai.homebase.telmetia.domain.bluetooth.enums.Telmetia.TaskStatus
import ai.homebase.telmetia.domain.bluetooth.interfaces.DeviceEnrollmentListener
import ai.homebase.telmetia.domain.bluetooth.model.RestClientConfig
import ai.homebase.telmetia.domain.bluetooth.model.SchlageLock
import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.pm.PackageInfo
import android.location.LocationManager
import android.os.Looper
import android.util.Base64
import androidx.test.core.app.ApplicationProvider
import backend.HomebaseBackend
import com.telmetia.accesssdk.actions.AlPlatinumDevice
import com.telmetia.accesssdk.actions.AlStandIn
import com.telmetia.accesssdk.models.AlPayload
import com.telmetia.accesssdk.models.AlRight
import java.time.Duration
import java.util.UUID
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BleCredentialEngageTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The same bytes go to the controller's SchlageLock and, Base64-encoded without line breaks,
     * into the advertised device, so both sides describe one lock.
     */
    private val serial = byteArrayOf(0x12, 0x34, 0x56, 0x78)
    private val lockId = "4f7d2c1a-8e3b-4a6f-9c05-1b2e3d4f5a60" // the front door in seed.json
    /**
     * The backend starts when the test class is constructed. JUnit builds a new instance for each
     * test method, so each test gets its own backend, which tearDown stops.
     */
    private val backend = HomebaseBackend(HomebaseBackend.seedFile()).start()
    /**
     * Statuses are appended in callback order. The tests compare either the whole list or only its
     * last entry.
     */
    private val statuses = mutableListOf<TaskStatus>()
    private val blePermissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)

    @Before
    fun setUp() {
        // AlStandIn's grantedRights and nearbyDevices are reached without an instance, so rights
        // or devices added by an earlier test would otherwise carry over.
        AlStandIn.reset()
        // Marks the permissions as requested and granted in the package info. The runtime grant
        // below covers the other check, so the controller sees them both ways.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).apply {
            requestedPermissions = blePermissions
            requestedPermissionsFlags = IntArray(blePermissions.size) { PackageInfo.REQUESTED_PERMISSION_GRANTED }
        }
        shadowOf(app).grantPermissions(*blePermissions)
        // Turns on the shadow Bluetooth adapter and the location service, so the controller finds
        // both enabled.
        shadowOf(app.getSystemService(BluetoothManager::class.java)!!.adapter).setEnabled(true)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * Each call builds a fresh controller for the front-door lock, with its REST client pointed at
     * the local lock service. The replacement test reuses one controller for both engages.
     */
    private fun controller() = TelmetiaController().init(app, SchlageLock(serial, lockId),
        RestClientConfig(backend.lockService.url, "b3e9a7c2-5d41-4f0e-8a6b-2c9d1e7f4a10", "tm-ana-8c41f2"))

    /**
     * Enrollment must finish inside enrollMobileAccessDevice, because onSuccess has to have stored
     * the payload before the final payload!!. onError rethrows, so a failed enrollment fails the
     * test directly.
     */
    private fun enrolledPayload(): AlPayload {
        // "right-1" is the right that lockInRange's accepted set is compared with. Passing
        // "other-right" there makes the lock refuse it.
        AlStandIn.grantedRights.add(AlRight("right-1", "Front door"))
        TelmetiaConfiguration.configureMobileAccessSDK(UUID.randomUUID().toString(), app)
        var payload: AlPayload? = null
        TelmetiaConfiguration.enrollMobileAccessDevice("jwt-id", "jwt-access", UUID.randomUUID().toString(), object : DeviceEnrollmentListener {
            override fun onSuccess(payload_: AlPayload) { payload = payload_ }
            override fun onError(throwable: Throwable) = throw throwable
            override fun resetBleCredential() = Unit
        })
        return payload!!
    }

    private fun lockInRange(acceptedRights: Set<String>) {
        val device = app.getSystemService(BluetoothManager::class.java)!!.adapter.getRemoteDevice("00:11:22:33:44:55")
        // The device at a fixed address advertises the serial and only accepts the listed rights.
        AlStandIn.nearbyDevices.add(AlPlatinumDevice(device, "Lock", Base64.encodeToString(serial, Base64.NO_WRAP), acceptedRights))
    }

    @Test
    fun enrolledPhoneUnlocksTheLockAndReportsIt() {
        val payload = enrolledPayload()
        lockInRange(setOf("right-1"))
        controller().executeBleCredentialEngage(payload, status = { statuses.add(it) })
        // idle runs only the tasks already due on the main looper, without moving its clock. The
        // engage must therefore finish without waiting on any delay.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(TaskStatus.Engage.Engaging, TaskStatus.Engage.Success), statuses)
        // Requests are logged as "METHOD path body". poll waits up to 5 seconds because the report
        // can arrive after the looper is idle. isBleCredential is true on this path and false in
        // the full sequence tests.
        assertEquals("POST locks/$lockId/message/command/engage/success {\"isBleCredential\":true}",
            backend.lockService.requests.poll(5, TimeUnit.SECONDS))
    }

    @Test
    fun lockRefusingTheRightFailsTheEngage() {
        val payload = enrolledPayload()
        lockInRange(setOf("other-right"))
        controller().executeBleCredentialEngage(payload, status = { statuses.add(it) })
        shadowOf(Looper.getMainLooper()).idle()
        // When the lock refuses the right, the engage ends in Engage.BLECredFailure rather than a
        // search failure.
        assertTrue(statuses.last() is TaskStatus.Engage.BLECredFailure)
    }

    @Test
    fun aNewEngageIsNotFailedByTheSearchItReplaced() {
        val payload = enrolledPayload()
        val controller = controller()
        // This first engage starts with no lock in range, so it is still searching when the second
        // engage on the same controller replaces it.
        controller.executeBleCredentialEngage(payload, status = { statuses.add(it) })
        lockInRange(setOf("right-1"))
        controller.executeBleCredentialEngage(payload, status = { statuses.add(it) })
        // Moves the main-looper clock forward 8 seconds, past the search timeout that the last
        // test relies on. The first search's timeout therefore has a chance to fire, and it must
        // not report Search.BLECredFailure.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8))
        assertFalse(statuses.toString(), statuses.any { it is TaskStatus.Search.BLECredFailure })
        assertEquals(TaskStatus.Engage.Success, statuses.last())
    }

    @Test
    fun engageTimesOutWhenNoLockAnswers() {
        controller().executeBleCredentialEngage(enrolledPayload(), status = { statuses.add(it) })
        // With no device nearby, the search times out within the 8 simulated seconds and its
        // failure is the last status.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8))
        assertTrue(statuses.last() is TaskStatus.Search.BLECredFailure)
    }
}
