package ai.homebase.telmetia

import ai.homebase.telmetia.domain.bluetooth.enums.Telmetia.TaskStatus
import ai.homebase.telmetia.domain.bluetooth.enums.TelmetiaSequence
import ai.homebase.telmetia.domain.bluetooth.model.RestClientConfig
import ai.homebase.telmetia.domain.bluetooth.model.SchlageLock
import ai.homebase.telmetia.domain.bluetooth.tools.CRC16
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
import com.google.gson.Gson
import java.net.URLDecoder
import java.util.UUID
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
    private val key = "front door key".toByteArray()
    private val auditTrail = "08:00 door opened|12:30 door opened|"
    private val lock = StandInLock(byteArrayOf(0x12, 0x34, 0x56, 0x78), key, "BAT 87".toByteArray(), auditTrail.toByteArray())
    private val lockId = UUID.randomUUID().toString()
    private val sessionId = UUID.randomUUID().toString()
    private var refuseAuthentication = false
    private val statuses = mutableListOf<TaskStatus>()
    private val blePermissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)

    /** The lock service's messages: computed from the challenge the app forwards and the lock's key. */
    private val service = LockServiceStub { path, query, body ->
        when {
            path.endsWith("/message/authenticate") -> if (refuseAuthentication) 401 to "" else {
                val challenge = URLDecoder.decode(query!!.substringAfter("challenge=").substringBefore('&'), "UTF-8")
                200 to dataMessage(StandInLock.authProof(key, challenge.toByteArray(Charsets.ISO_8859_1)) + ByteArray(96))
            }
            path.endsWith("/message/command/engage") -> 200 to dataMessage(byteArrayOf(StandInLock.ENGAGE) + ByteArray(15))
            path.endsWith("/message/configs") -> 200 to Gson().toJson(mapOf("message" to "C" + query!!.substringAfter("revision=")))
            path.endsWith("/audits") -> 200 to Gson().toJson(mapOf("message" to "A" + query!!.substringAfter("revision=")))
            path.endsWith("/audits/save") -> (Gson().fromJson(body, Map::class.java)["auditConfig"] as String)[0].code.let { left ->
                200 to Gson().toJson(mapOf("continueReport" to (left > 0), "auditCountLeft" to left)) }
            path.endsWith("/dbconfig") -> 200 to Gson().toJson(dataMapOf(byteArrayOf(StandInLock.DATABASE) + dbVersion + "1234 resident".toByteArray())
                + ("dbRecordId" to dbRecordId))
            path.endsWith("/dbconfig/verify") -> Gson().fromJson(body, Map::class.java).let {
                200 to (it["dbRecordId"] == dbRecordId.toString() && it["dbVersion"] == String(dbVersion, Charsets.ISO_8859_1)).toString() }
            else -> null
        }
    }

    private val dbVersion = byteArrayOf(0, 0, 1, 7)
    private val dbRecordId = UUID.randomUUID()

    private fun dataMapOf(message: ByteArray) = mapOf("message" to message, "crc" to CRC16.crc(message),
        "length" to byteArrayOf(0, message.size.toByte()), "sessionId" to sessionId, "commandId" to "c1").mapValues { (_, v) ->
        if (v is ByteArray) String(v, Charsets.ISO_8859_1) else v }

    private fun dataMessage(message: ByteArray) = Gson().toJson(dataMapOf(message))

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
        val record = ReflectionHelpers.callStaticMethod<ScanRecord>(ScanRecord::class.java, "parseFromBytes",
            ClassParameter.from(ByteArray::class.java, lock.advertisement))
        shadowOf(adapter.bluetoothLeScanner).addScanResult(ScanResult(device, record, -60, 0))
        shadowOf(device).setGattConnectionInterceptor { gatt ->
            val shadowGatt = shadowOf(gatt)
            lock.services.forEach { service ->
                shadowGatt.addDiscoverableService(service)
                service.characteristics.forEach { shadowGatt.allowCharacteristicNotification(it) }
            }
            shadowGatt.setGattCallback(lock.accept(gatt, shadowGatt.gattCallback))
            Thread { Thread.sleep(20); gatt.connect() }.start()
        }
    }

    @After
    fun tearDown() = service.close()

    private fun runSequence(sequence: TelmetiaSequence, until: (TaskStatus) -> Boolean) {
        TelmetiaController().init(app, SchlageLock(lock.serial, lockId), RestClientConfig(service.url, "user", "token"))
            .executeSequence(sequence, status = { statuses.add(it) })
        val deadline = System.currentTimeMillis() + 20_000
        while (statuses.lastOrNull()?.let(until) != true && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** The lock-service calls, once [count] have arrived (the engage report is sent without waiting for it). */
    private fun lockServiceCalls(count: Int): List<String> {
        val calls = { service.requests.filter { "/locks/" in it }.map { it.replace(lockId, "L").replace(sessionId, "S") } }
        val deadline = System.currentTimeMillis() + 5_000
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
        assertEquals(listOf("GET /locks/L/message/authenticate ", "POST /locks/L/message/configs {\"sessionId\":\"S\"}",
            "POST /locks/L/battery {\"configResponse\":\"BAT 87\",\"sessionId\":\"S\"}",
            "POST /locks/L/message/command/engage {\"sessionId\":\"S\"}",
            "POST /locks/L/message/command/engage/success {\"sessionId\":\"S\",\"isBleCredential\":false}"), lockServiceCalls(5))
    }

    @Test
    fun lockServiceRefusingAuthenticationFailsTheSequenceAfterItsRetries() {
        refuseAuthentication = true
        runSequence(TelmetiaSequence.AuthEngageConfig) { it is TaskStatus.Authenticate.Failure }
        assertTrue(statuses.last() is TaskStatus.Authenticate.Failure)
        assertEquals(3, service.requests.count { "/message/authenticate" in it })
        assertTrue(!lock.engaged)
    }

    @Test
    fun authAuditCollectsTheLocksAuditTrailRoundByRound() {
        runSequence(TelmetiaSequence.AuthAudit) { it == TaskStatus.Audit.Success }
        assertEquals(TaskStatus.Audit.Success, statuses.last())
        val saved = service.requests.filter { "/audits/save" in it }.map { Gson().fromJson(it.substringAfter("save "), Map::class.java)["audits"] }
        assertEquals(listOf(auditTrail.take(20), auditTrail.drop(20)), saved)
    }

    @Test
    fun authEngageConfigDatabaseAlsoWritesTheDatabaseAndHasItsVersionVerified() {
        runSequence(TelmetiaSequence.AuthEngageConfigDatabase) { it is TaskStatus.DatabaseSync.Success || it is TaskStatus.DatabaseSync.Failure }
        assertEquals(listOf(TaskStatus.DatabaseSync.VerifyingDatabase, TaskStatus.DatabaseSync.Success), statuses.takeLast(2))
        assertTrue(lock.engaged)
    }
}
