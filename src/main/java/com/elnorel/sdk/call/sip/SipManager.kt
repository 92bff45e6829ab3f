package com.elnorel.sdk.call.sip

import android.os.Handler
import android.os.Looper
import com.elnorel.sdk.call.BMXCall
import com.elnorel.sdk.call.PanelCallManager
import com.elnorel.sdk.call.SipHostProvider
import com.elnorel.sdk.core.BMXCore
import com.elnorel.sdk.core.Log
import com.elnorel.sdk.core.preferences.AccountPreferences
import org.pjsip.pjsua2.AudioMedia
import org.pjsip.pjsua2.AuthCredInfo
import org.pjsip.pjsua2.CallOpParam
import org.pjsip.pjsua2.Endpoint
import org.pjsip.pjsua2.EpConfig
import org.pjsip.pjsua2.TransportConfig
import org.pjsip.pjsua2.pjsip_status_code
import org.pjsip.pjsua2.pjsip_transport_type_e

/**
 * Owns the SIP stack: the pjsua2 Endpoint and the account registered with the stored SIP
 * username and token. Started when a user signs in (or connectivity returns), stopped on sign-out.
 */
internal class SipManager private constructor(username: String, token: String) {

    private val endpoint = Endpoint()
    private val logWriter = SipLogWriter()
    private val config = SipConfig()
    var account: SipAccount? = null
        private set

    init {
        endpoint.libCreate()
        try {
            val epConfig = EpConfig()
            epConfig.logConfig.writer = logWriter
            epConfig.logConfig.level = 4
            endpoint.libInit(epConfig)
            endpoint.transportCreate(pjsip_transport_type_e.PJSIP_TRANSPORT_TCP, TransportConfig())
            endpoint.libStart()
        } catch (e: Exception) {
            endpoint.libDestroy()
            throw e
        }
        val domain = SipHostProvider.getSipDomain()
        config.accountConfig.idUri = "sip:$username@$domain"
        config.accountConfig.regConfig.registrarUri = "sip:$domain"
        config.accountConfig.sipConfig.authCreds.add(AuthCredInfo("digest", "*", username, 0, token))
    }

    private fun register() {
        BMXCall.instance.events.registerAddressCallStateListener(PanelCallManager)
        account = SipAccount(config.accountConfig).also { it.create(config.accountConfig) }
    }

    /**
     * A door panel rings: the call becomes the current one and is answered with 180 Ringing; a
     * second call while one is going on is refused as busy.
     */
    fun onIncomingCall(call: SipCall) {
        val prm = CallOpParam()
        if (currentCall != null) {
            prm.statusCode = pjsip_status_code.PJSIP_SC_DECLINE
            call.hangup(prm)
            return
        }
        currentCall = call
        prm.statusCode = pjsip_status_code.PJSIP_SC_RINGING
        call.answer(prm)
    }

    fun registerThread() {
        if (!endpoint.libIsThreadRegistered()) {
            endpoint.libRegisterThread(Thread.currentThread().name)
        }
    }

    /** Connects a call's audio both ways: microphone to the call, the call to the speaker. */
    fun startAudioMedia(media: AudioMedia) {
        val devices = endpoint.audDevManager()
        devices.captureDevMedia.startTransmit(media)
        media.startTransmit(devices.playbackDevMedia)
    }

    /** Mutes (stops sending the microphone to) the current call's audio. */
    fun muteMic(mute: Boolean, media: AudioMedia) {
        val capture = endpoint.audDevManager().captureDevMedia
        if (mute) capture.stopTransmit(media) else capture.startTransmit(media)
    }

    fun writeLog(level: Int, tag: String, message: String) {
        when {
            level <= 1 -> Log.e(tag, message)
            level == 2 -> Log.w(tag, message)
            level == 3 -> Log.i(tag, message)
            else -> Log.d(tag, message)
        }
    }

    private fun stop() {
        account?.shutdown()
        account = null
        currentCall = null
        endpoint.libDestroy()
    }

    companion object {
        private const val TAG = "SipManager"

        @Volatile
        var instance: SipManager? = null
            private set

        @Volatile
        var currentCall: SipCall? = null

        @Volatile
        private var internetAccess = true

        /**
         * Starts the stack and registers the account when the SIP username and token are stored;
         * a running stack is restarted with them.
         */
        @Synchronized
        fun onUserSignIn() {
            val prefs = BMXCore.getInstance().appComponent.sharedPreferences
            val username = prefs.getString(AccountPreferences.KEY_ACCOUNT_SIP_USERNAME, null)
            val token = prefs.getString(AccountPreferences.KEY_ACCOUNT_SIP_TOKEN, null)
            requestStop()
            if (username == null || token == null || !internetAccess) return
            try {
                // Stored before registering, so a failed registration still lets requestStop
                // destroy the stack.
                instance = SipManager(username, token)
                instance?.register()
            } catch (e: Exception) {
                Log.e(TAG, "Cannot start SIP: ", e)
                requestStop()
            }
        }

        @Synchronized
        fun requestStop() {
            instance?.stop()
            instance = null
        }

        /** Runs on the main thread once BMXCall is built: starts SIP for a signed-in user. */
        fun onConnectivityChanged() {
            Handler(Looper.getMainLooper()).post { if (instance == null) onUserSignIn() }
        }

        fun updateInternetAccess(hasInternet: Boolean) {
            internetAccess = hasInternet
        }

        /** A network came up: register again over it. */
        fun onNetworkConnected() {
            onUserSignIn()
        }
    }
}
