/*
 * Exercises the BMX SDK end to end against an IntercomBackend served over TLS. It covers token
 * import, the OAuth code flow, refused sign-in, door release, token refresh, incoming call states,
 * push status parsing and the default logger. setUp points DomainManager at the local server,
 * configures the BMXCore singleton with the backend's client credentials and signs out, so each
 * test starts unauthenticated. The SDK reports requests through RequestCallBack. result and await
 * turn those callbacks into a value by idling the main looper until one arrives or 10 seconds
 * pass. tearDown stops SIP and the backend.
 */
package com.elnorel.sdk

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.Signature
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import backend.IntercomBackend
import com.elnorel.sdk.call.BMXCall
import com.elnorel.sdk.call.CallDetailsLoadedListener
import com.elnorel.sdk.call.CallState
import com.elnorel.sdk.call.CallStateListener
import com.elnorel.sdk.call.interfaces.Call
import com.elnorel.sdk.call.interfaces.CallDetails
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
import net.openid.appauth.AuthorizationManagementActivity
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowLog
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.security.KeyStore

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ElnorelSdkTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Constructing the backend reads tls, so the certificate is created and the trust-store
     * properties are set before any test connects.
     */
    private val backend = IntercomBackend(IntercomBackend.seedFile(), tls.sslContext(), 0).start()
    private lateinit var core: BMXCore

    companion object {
        /** The SDK's client speaks TLS 1.2 only, trusting the JVM's store: the stand-in's certificate goes there. */
        private val tls: HandshakeCertificates by lazy {
            val cert = HeldCertificate.Builder().addSubjectAlternativeName("127.0.0.1").build()
            // load(null, null) creates an empty PKCS12 store, which then holds the certificate as
            // its single trusted entry.
            val store = KeyStore.getInstance("PKCS12").apply { load(null, null); setCertificateEntry("local", cert.certificate) }
            // The trustStore property takes a file path, so the store is written to a temporary
            // file with the password set below.
            val file = File.createTempFile("trust", ".p12").apply { outputStream().use { store.store(it, "pw".toCharArray()) } }
            // The JVM reads these properties when it builds its default trust manager, so they
            // must be set before the SDK's first TLS connection.
            System.setProperty("javax.net.ssl.trustStore", file.path)
            System.setProperty("javax.net.ssl.trustStorePassword", "pw")
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
            // The server side presents the held certificate together with its private key.
            HandshakeCertificates.Builder().heldCertificate(cert).build()
        }
    }

    @Before
    fun setUp() {
        DomainManager.localServer = backend.url
        // getInstance returns a shared core, so signOut below clears any user that an earlier test
        // left signed in.
        core = BMXCore.getInstance(app) as BMXCore
        core.setConfig(BMXConfig.Builder().setEndpointType(EndpointType.STAGING)
            .setAuthConfig(backend.clientId, backend.clientSecret).build())
        AccountManager.signOut()
    }

    @After
    fun tearDown() {
        SipManager.requestStop()
        backend.stop()
    }

    /**
     * Runs main-looper work and sleeps 20 ms per round. If done is still false after 10 seconds,
     * the final assertion fails with "timed out".
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("timed out", done())
    }

    /** Runs a request of the SDK's; returns the callback's failure, or null on success. */
    private fun result(request: (RequestCallBack) -> Unit): Exception? {
        // The callback stores true on success or the exception on failure. await waits for either,
        // and as? Exception maps success to null.
        var result: Any? = null
        request(object : RequestCallBack {
            override fun onSuccess() { result = true }
            override fun onFailure(e: Exception) { result = e }
        })
        await { result != null }
        return result as? Exception
    }

    /** Imports the tokens the vendor issued to Ann elsewhere. */
    private fun signedIn() = backend.issueTokens("ann@example.com").let { (access, refresh) ->
        result { core.authorize(AuthToken(access, refresh), it) }
    }

    /**
     * Opens the first panel of the signed-in user's first tenant.
     */
    private fun openFrontDoor() = result { core.getUser().tenants[0].panels[0].openDoor(it) }

    @Test
    fun tokenImportStoresRegionUserAndSipAccount() {
        assertNull(signedIn())
        // The token import fills these preferences with the region, the SIP credentials and the
        // user's tenants and panels.
        val prefs = core.appComponent.sharedPreferences
        assertEquals("eu", prefs.getString("region", null))
        assertEquals("sip-7-secret", prefs.getString("sip_token", null))
        assertEquals("resident-7", prefs.getString("sip_username", null))
        assertEquals("Front door", core.getUser().tenants[0].panels[0].name)
        assertEquals("Apt 4B", core.getUser().tenants[0].unit!!.name)
    }

    @Test
    fun codeFlowSignsInThroughTheAccountsServer() {
        val pm = shadowOf(app.packageManager)
        // Registers a browsable activity for http and https and gives its package a signature, so
        // the authorization flow has a browser to hand the request to.
        val browser = ComponentName("org.example.browser", "org.example.browser.Main")
        pm.addActivityIfNotPresent(browser)
        pm.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE); addDataScheme("http"); addDataScheme("https")
        })
        pm.getInternalMutablePackageInfo(browser.packageName).signatures = arrayOf(Signature("01"))
        val start = core.getAuthorizationRequestIntent("ai.homebase.resident:/oauth2redirect")
        val flow = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, start).setup()
        // In the browser Ann signs in on the accounts page, which sends her back to the app
        val page = shadowOf(flow.get()).nextStartedActivity.data.toString()
        // The credentials are appended as extra query parameters. Redirects are not followed, so
        // the Location header, which points back to the app, can be read.
        val login = URL("$page&email=ann%40example.com&password=door-4B").openConnection() as HttpURLConnection
        login.instanceFollowRedirects = false
        // Delivers the redirect to the paused management activity as a new intent, as the browser
        // would, and the activity then sets its result intent.
        flow.pause().newIntent(Intent().setData(Uri.parse(login.getHeaderField("Location")))).resume()
        core.processAuthorizationResponse(shadowOf(flow.get()).resultIntent)
        // The SIP username is stored only after the code exchange and the follow-up account calls
        // have finished.
        await { core.appComponent.sharedPreferences.getString("sip_username", null) != null }
        assertEquals("resident-7", core.appComponent.sharedPreferences.getString("sip_username", null))
    }

    @Test
    fun refusedSignInFailsAndStoresNoUser() {
        // The refused tokens surface as an IOException, and nothing about the user or SIP account
        // is stored.
        assertTrue(result { core.authorize(AuthToken("revoked", "revoked"), it) } is IOException)
        assertFalse(core.isAuthorized())
        assertNull(core.appComponent.sharedPreferences.getString("sip_token", null))
        // one refresh attempt for each refused call (regions, users/me), none for the refused refresh itself
        assertEquals(2, backend.requests.count { it == "POST /oauth/token/" })
    }

    @Test
    fun doorReleaseNamesUnitAndPanel() {
        signedIn()
        assertNull(openFrontDoor())
        // The backend logs each release naming the user, unit and panel, and no other release
        // happens.
        assertEquals(listOf("user 7 unit 5 panel 11 front_door_view"), backend.doorReleases)
    }

    @Test
    fun expiredTokenIsRefreshedAndTheRequestRetried() {
        signedIn()
        val prefs = core.appComponent.sharedPreferences
        val before = prefs.getString("access_token", null)
        // The next request is refused, the SDK refreshes and retries, and the door opens exactly
        // once with a new access token stored.
        backend.expireAccessTokens()
        assertNull(openFrontDoor())
        assertEquals(1, backend.doorReleases.size)
        assertNotEquals(before, prefs.getString("access_token", null))
    }

    @Test
    fun incomingCallStatesReachListeners() {
        val call = BMXCall.getInstance(app)
        val states = mutableListOf<CallState>()
        val listener = object : CallStateListener {
            override fun onCallState(state: CallState, c: Call) { states.add(state) }
        }
        // The listener is registered before sign-in, so it sees the call from its first state.
        call.events.register(listener)
        signedIn()
        // Waits for sign-in to create the SIP account that the incoming call is delivered to.
        await { SipManager.instance?.account != null }
        val push = backend.ring("11")
        // The push announces the call, and the SIP account then receives a call from the panel's
        // SIP address at the loopback host.
        core.events.cloudMessageListeners.trackEvent("call", push)
        SipManager.instance!!.account!!.receiveCall("<sip:${push["panel_sip"]}@127.0.0.1>")
        // The push's guid is the key under which BMXCall tracks the call.
        val incoming = call.getCall(push["guid"]!!)
        var panelName: String? = null
        incoming.process(object : CallDetailsLoadedListener {
            override fun onLoaded(details: CallDetails) { panelName = details.panelName }
        })
        await { panelName != null }
        incoming.answer()
        incoming.hangUp()
        // Removing the listener keeps the singleton from holding it into later tests.
        call.events.remove(listener)
        assertEquals("Front door", panelName)
        assertEquals(listOf(CallState.NEW, CallState.ACCEPTED, CallState.END), states)
        // After hangUp, SipManager no longer holds a current call.
        assertNull(SipManager.currentCall)
    }

    @Test
    fun pushStatusesOnTheWireAreParsed() {
        // parse maps the lowercase, underscore-separated wire strings to their enum constants.
        assertEquals(CallStatus.OPENED_DOOR, CallStatus.parse("opened_door"))
        assertEquals(CallStatus.ANSWERED_ON_ANOTHER_DEVICE, CallStatus.parse("answered_on_another_device"))
    }

    @Test
    fun defaultLoggerWritesErrorsAndDropsDebug() {
        ShadowLog.clear()
        // The default logger writes errors under the "ElnoRel" tag with a leading space and drops
        // debug messages.
        Log.e("boom")
        Log.d("chatter")
        val logged = ShadowLog.getLogsForTag("ElnoRel").map { it.msg }
        assertEquals(listOf(" boom"), logged)
    }
}
