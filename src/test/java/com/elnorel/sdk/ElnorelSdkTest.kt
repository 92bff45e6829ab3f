package com.elnorel.sdk

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.elnorel.sdk.call.BMXCall
import com.elnorel.sdk.call.CallState
import com.elnorel.sdk.call.CallStateListener
import com.elnorel.sdk.call.interfaces.Call
import com.elnorel.sdk.call.rest.CallStatus
import com.elnorel.sdk.call.sip.SipManager
import com.elnorel.sdk.core.AccountManager
import com.elnorel.sdk.core.BMXConfig
import com.elnorel.sdk.core.BMXCore
import com.elnorel.sdk.core.DomainManager
import com.elnorel.sdk.core.EndpointType
import com.elnorel.sdk.core.Log
import com.elnorel.sdk.core.RequestCallBack
import com.elnorel.sdk.core.rest.AuthToken
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowLog
import java.io.File
import java.security.KeyStore

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ElnorelSdkTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val server = MockWebServer()
    private lateinit var core: BMXCore

    private val userDocument = """{"data":{"type":"users","id":"7","attributes":{"first_name":"Ann"},
        "relationships":{"tenants":{"data":[{"type":"tenants","id":"3"}]}}},"included":[
        {"type":"tenants","id":"3","relationships":{"unit":{"data":{"type":"units","id":"5"}},
          "building":{"data":{"type":"buildings","id":"9"}},"panels":{"data":[{"type":"panels","id":"11"}]}}},
        {"type":"units","id":"5","attributes":{"label":"4B"}},
        {"type":"buildings","id":"9","attributes":{"open_door_button_enabled":true}},
        {"type":"panels","id":"11","attributes":{"name":"Front door"}}]}"""

    @Before
    fun setUp() {
        // The SDK's client speaks TLS 1.2 only: the local server gets a certificate the JVM trusts
        val cert = HeldCertificate.Builder().addSubjectAlternativeName("127.0.0.1").build()
        server.useHttps(HandshakeCertificates.Builder().heldCertificate(cert).build().sslSocketFactory(), false)
        val store = KeyStore.getInstance("PKCS12").apply { load(null, null); setCertificateEntry("local", cert.certificate) }
        val file = File.createTempFile("trust", ".p12").apply { outputStream().use { store.store(it, "pw".toCharArray()) } }
        System.setProperty("javax.net.ssl.trustStore", file.path)
        System.setProperty("javax.net.ssl.trustStorePassword", "pw")
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0)
        DomainManager.localServer = "https://127.0.0.1:${server.port}"
        core = BMXCore.getInstance(app) as BMXCore
        core.setConfig(BMXConfig.Builder().setEndpointType(EndpointType.STAGING)
            .setAuthConfig("c".repeat(64), "s".repeat(64)).build())
        AccountManager.signOut()
    }

    @After
    fun tearDown() {
        SipManager.requestStop()
        server.shutdown()
    }

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("timed out", done())
    }

    /** Authorizes with an imported token; returns the callback's failure, or null on success. */
    private fun signIn(vararg responses: MockResponse): Exception? {
        responses.forEach { server.enqueue(it) }
        var result: Any? = null
        core.authorize(AuthToken("acc", "ref"), object : RequestCallBack {
            override fun onSuccess() { result = true }
            override fun onFailure(e: Exception) { result = e }
        })
        await { result != null }
        return result as? Exception
    }

    private fun json(body: String, code: Int = 200) = MockResponse().setResponseCode(code).setBody(body)

    private fun signedIn() = signIn(json("""{"regions":["na"]}"""), json(userDocument),
        json("""{"tokens":{"sip":"sip-token"}}"""), json("""{"usernames":{"sip":"1001"}}"""))

    @Test
    fun tokenImportStoresRegionUserAndSipAccount() {
        assertNull(signedIn())
        val prefs = core.appComponent.sharedPreferences
        assertEquals("na", prefs.getString("region", null))
        assertEquals("sip-token", prefs.getString("sip_token", null))
        assertEquals("1001", prefs.getString("sip_username", null))
        assertEquals("Front door", core.getUser().tenants[0].panels[0].name)
        assertEquals("/api/mobile/regions/", server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS)!!.path)
        val info = server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS)!!
        assertEquals("/mobile/v3/users/me", info.path)
        assertEquals("Bearer acc", info.getHeader("Authorization"))
    }

    @Test
    fun doorReleaseNamesUnitAndPanel() {
        signedIn()
        repeat(4) { server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS)!! }
        server.enqueue(json("", 204))
        var opened = false
        core.getUser().tenants[0].panels[0].openDoor(object : RequestCallBack {
            override fun onSuccess() { opened = true }
            override fun onFailure(e: Exception) {}
        })
        await { opened }
        val request = server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS)!!
        assertEquals("/mobile/v3/open_door", request.path)
        val body = request.body.readUtf8()
        assertTrue(body, body.contains("\"type\":\"open_door\""))
        assertTrue(body, body.contains("\"release_method\":\"front_door_view\""))
        assertTrue(body, body.contains("\"unit\":{\"data\":{\"type\":\"units\",\"id\":\"5\"}}"))
        assertTrue(body, body.contains("\"panel\":{\"data\":{\"type\":\"panels\",\"id\":\"11\"}}"))
    }

    @Test
    fun expiredTokenIsRefreshedAndTheRequestRetried() {
        signedIn()
        repeat(4) { server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS)!! }
        server.enqueue(json("{}", 401))
        server.enqueue(json("""{"access_token":"new","token_type":"bearer","expires_in":86399,"refresh_token":"ref2","created_at":1}"""))
        server.enqueue(json("", 204))
        var opened = false
        core.getUser().tenants[0].panels[0].openDoor(object : RequestCallBack {
            override fun onSuccess() { opened = true }
            override fun onFailure(e: Exception) {}
        })
        await { opened }
        server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS)!!
        val refresh = server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS)!!
        assertEquals("/oauth/token/", refresh.path)
        assertTrue(refresh.body.readUtf8().contains("\"refresh_token\":\"ref\""))
        assertEquals("Bearer new", server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS)!!.getHeader("Authorization"))
        assertTrue(core.appComponent.sharedPreferences.getString("access_token", "")!!.contains("\"new\""))
    }

    @Test
    fun incomingCallStatesReachListeners() {
        val call = BMXCall.getInstance(app)
        val states = mutableListOf<CallState>()
        val listener = object : CallStateListener {
            override fun onCallState(state: CallState, c: Call) { states.add(state) }
        }
        call.events.register(listener)
        signedIn()
        await { SipManager.instance?.account != null }
        core.events.cloudMessageListeners.trackEvent("call", mapOf("call_status" to "connecting_sip",
            "guid" to "g1", "panel_xmpp" to "x", "panel_sip" to "1001", "panel_id" to "11"))
        SipManager.instance!!.account!!.receiveCall("<sip:1001@panel>")
        call.getCall("g1").answer()
        call.getCall("g1").hangUp()
        call.events.remove(listener)
        assertEquals(listOf(CallState.NEW, CallState.ACCEPTED, CallState.END), states)
        assertNull(SipManager.currentCall)
    }

    @Test
    fun pushStatusesOnTheWireAreParsed() {
        assertEquals(CallStatus.OPENED_DOOR, CallStatus.parse("opened_door"))
        assertEquals(CallStatus.ANSWERED_ON_ANOTHER_DEVICE, CallStatus.parse("answered_on_another_device"))
    }

    @Test
    fun defaultLoggerWritesErrorsAndDropsDebug() {
        ShadowLog.clear()
        Log.e("boom")
        Log.d("chatter")
        val logged = ShadowLog.getLogsForTag("ElnoRel").map { it.msg }
        assertEquals(listOf(" boom"), logged)
    }
}
