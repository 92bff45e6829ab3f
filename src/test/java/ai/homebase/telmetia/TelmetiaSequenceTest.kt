/*
 * Runs whole TelmetiaController sequences through Robolectric's BLE shadows against a StandInLock.
 * The lock's advertisement becomes a scan result, and a GATT connection to that device is wired to
 * the lock's services and callback. runSequence starts a sequence and then polls the main looper
 * until a chosen status arrives or 20 seconds pass. The tests then check the ordered statuses, the
 * lock's engaged flag and the lock-service calls HomebaseBackend recorded. lockServiceCalls
 * normalizes those calls so that the lock id and session ids compare as fixed text.
 */
package ai.homebase.telmetia

import ai.homebase.telmetia.domain.bluetooth.enums.Telmetia.TaskStatus
import ai.homebase.telmetia.domain.bluetooth.enums.TelmetiaSequence
import ai.homebase.telmetia.domain.bluetooth.model.RestClientConfig
import ai.homebase.telmetia.domain.bluetooth.model.SchlageLock
import ai.homebase.telmetia.standin.StandInLock
import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.pm.PackageInfo
import android.location.LocationManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import backend.HomebaseBackend
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TelmetiaSequenceTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val lockId = "4f7d2c1a-8e3b-4a6f-9c05-1b2e3d4f5a60" // the front door in seed.json, and the key it shares with the lock service
    private val key = "front door key".toByteArray()
    /**
     * The trail is 36 characters, two entries of 18 each. The audit test expects it to arrive as
     * 20 characters and then the remaining 16.
     */
    private val auditTrail = "08:00 door opened|12:30 door opened|"
    /**
     * The arguments are the serial, the key, the bytes the lock returns for its configuration, and
     * the audit trail. The configuration bytes reappear verbatim as configResponse in the battery
     * report.
     */
    private val lock = StandInLock(byteArrayOf(0x12, 0x34, 0x56, 0x78), key, "BAT 87".toByteArray(), auditTrail.toByteArray())
    private val backend = HomebaseBackend(HomebaseBackend.seedFile()).start()
    private val service = backend.lockService
    private val statuses = mutableListOf<TaskStatus>()
    private val blePermissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)

    @Before
    fun setUp() {
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).apply {
            requestedPermissions = blePermissions
            requestedPermissionsFlags = IntArray(blePermissions.size) { PackageInfo.REQUESTED_PERMISSION_GRANTED }
        }
        shadowOf(app).grantPermissions(*blePermissions)
        val adapter = app.getSystemService(BluetoothManager::class.java)!!.adapter
        shadowOf(adapter).setEnabled(true)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        // The lock advertises, and a connection to it reaches the stand-in lock's GATT server.
        val device = adapter.getRemoteDevice("00:11:22:33:44:66")
        // ScanRecord.parseFromBytes is hidden from the public SDK, so it is called reflectively to
        // turn the raw advertisement into a ScanRecord.
        val record = ReflectionHelpers.callStaticMethod<ScanRecord>(ScanRecord::class.java, "parseFromBytes",
            ClassParameter.from(ByteArray::class.java, lock.advertisement))
        // The scan result reports an RSSI of -60 and a timestamp of 0.
        shadowOf(adapter.bluetoothLeScanner).addScanResult(ScanResult(device, record, -60, 0))
        // Runs when the app connects. It registers every service of the lock, allows notifications
        // on each characteristic, and swaps in the callback that lock.accept builds from the gatt
        // and the app's own callback.
        shadowOf(device).setGattConnectionInterceptor { gatt ->
            val shadowGatt = shadowOf(gatt)
            lock.services.forEach { service ->
                shadowGatt.addDiscoverableService(service)
                service.characteristics.forEach { shadowGatt.allowCharacteristicNotification(it) }
            }
            shadowGatt.setGattCallback(lock.accept(gatt, shadowGatt.gattCallback))
            // connect is issued from another thread after 20 ms, so it happens after the
            // interceptor has returned.
            Thread { Thread.sleep(20); gatt.connect() }.start()
        }
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * Because lockId has a default, one test can run the same sequence against a different lock.
     */
    private fun runSequence(sequence: TelmetiaSequence, lockId: String = this.lockId, until: (TaskStatus) -> Boolean) {
        TelmetiaController().init(app, SchlageLock(lock.serial, lockId),
            RestClientConfig(service.url, "b3e9a7c2-5d41-4f0e-8a6b-2c9d1e7f4a10", "tm-ana-8c41f2"))
            .executeSequence(sequence, status = { statuses.add(it) })
        // The deadline is wall-clock time. Work arrives from other threads, so the loop sleeps
        // briefly and then runs whatever has reached the main looper.
        val deadline = System.currentTimeMillis() + 20_000
        // While statuses is empty, lastOrNull gives null, and null != true keeps the loop going.
        while (statuses.lastOrNull()?.let(until) != true && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** The lock-service calls, once [count] have arrived (the engage report is sent without waiting for it). */
    private fun lockServiceCalls(count: Int): List<String> {
        // Keeps only lock paths, turns the lock id into L, then turns any remaining 36-character
        // run of hex digits and dashes (session ids) into S. Replacing the lock id first stops it
        // from becoming S.
        val calls = { service.requests.filter { " locks/" in it }.map { it.replace(lockId, "L").replace(Regex("[0-9a-f-]{36}"), "S") } }
        val deadline = System.currentTimeMillis() + 5_000
        // Returns whatever has arrived after 5 seconds, even if it is fewer than count, so the
        // assertion shows the shortfall.
        while (calls().size < count && System.currentTimeMillis() < deadline) Thread.sleep(10)
        return calls()
    }

    @Test
    fun authEngageConfigEngagesTheLockAndReportsItsConfig() {
        runSequence(TelmetiaSequence.AuthEngageConfig) { it == TaskStatus.Engage.Success }
        assertEquals(listOf(TaskStatus.Search.Searching, TaskStatus.Connect.Connecting, TaskStatus.Connect.Success,
            TaskStatus.Authenticate.Authenticating, TaskStatus.Authenticate.Success,
            TaskStatus.FetchConfiguration.FetchingConfiguration, TaskStatus.FetchConfiguration.Success,
            TaskStatus.Engage.Engaging, TaskStatus.Engage.Success), statuses)
        assertTrue(lock.engaged)
        // Every call after authenticate carries the session. The final engage report marks
        // isBleCredential false on this path.
        assertEquals(listOf("GET locks/L/message/authenticate", "POST locks/L/message/configs {\"sessionId\":\"S\"}",
            "POST locks/L/battery {\"configResponse\":\"BAT 87\",\"sessionId\":\"S\"}",
            "POST locks/L/message/command/engage {\"sessionId\":\"S\"}",
            "POST locks/L/message/command/engage/success {\"sessionId\":\"S\",\"isBleCredential\":false}"), lockServiceCalls(5))
    }

    @Test
    fun lockServiceRefusingAuthenticationFailsTheSequenceAfterItsRetries() {
        val patioDoor = "9a1b2c3d-4e5f-4a7b-8c9d-0e1f2a3b4c5d" // in seed.json, a lock this user may not open
        runSequence(TelmetiaSequence.AuthEngageConfig, patioDoor) { it is TaskStatus.Authenticate.Failure }
        assertTrue(statuses.last() is TaskStatus.Authenticate.Failure)
        // Three authenticate requests show the controller retried twice after the service refused
        // before it reported Failure.
        assertEquals(3, service.requests.count { "/message/authenticate" in it })
        assertTrue(!lock.engaged)
    }

    @Test
    fun authAuditCollectsTheLocksAuditTrailRoundByRound() {
        runSequence(TelmetiaSequence.AuthAudit) { it == TaskStatus.Audit.Success }
        assertEquals(TaskStatus.Audit.Success, statuses.last())
        // Each save request's body follows "save " as JSON, and its "audits" field holds one
        // round's text.
        val saved = service.requests.filter { "/audits/save" in it }.map { Gson().fromJson(it.substringAfter("save "), Map::class.java)["audits"] }
        // The 36-character trail arrives in two saves: the first 20 characters, then the last 16.
        assertEquals(listOf(auditTrail.take(20), auditTrail.drop(20)), saved)
    }

    @Test
    fun authEngageConfigDatabaseAlsoWritesTheDatabaseAndHasItsVersionVerified() {
        // Polling stops on either outcome, so a failure ends the wait early. The next assertion
        // then requires VerifyingDatabase followed by Success as the last two statuses.
        runSequence(TelmetiaSequence.AuthEngageConfigDatabase) { it is TaskStatus.DatabaseSync.Success || it is TaskStatus.DatabaseSync.Failure }
        assertEquals(listOf(TaskStatus.DatabaseSync.VerifyingDatabase, TaskStatus.DatabaseSync.Success), statuses.takeLast(2))
        assertTrue(lock.engaged)
    }
}
