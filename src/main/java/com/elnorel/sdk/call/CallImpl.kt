/*
 * A Call handle whose only state is its guid. state and details are read from PanelCallManager on
 * every access, and process fetches the call record over REST and merges it into PanelCallManager.
 * Every SIP action goes to SipManager.currentCall, the single call the stack holds, which is not
 * looked up by guid. openDoor maps the call's panelId back to one of the signed-in user's panels.
 */
package com.elnorel.sdk.call

import android.content.Context
import android.media.AudioManager
import android.view.SurfaceView
import com.elnorel.sdk.call.interfaces.Call
import com.elnorel.sdk.call.interfaces.CallDetails
import com.elnorel.sdk.call.rest.ApiCall
import com.elnorel.sdk.call.sip.SipCall
import com.elnorel.sdk.call.sip.SipManager
import com.elnorel.sdk.call.sip.VideoPreviewHandler
import com.elnorel.sdk.call.sip.VideoWindowHandler
import com.elnorel.sdk.core.BMXCore
import org.pjsip.pjsua2.CallOpParam
import org.pjsip.pjsua2.CallVidSetStreamParam
import org.pjsip.pjsua2.pjsip_status_code
import org.pjsip.pjsua2.pjsua_call_vid_strm_op
import retrofit2.Callback
import retrofit2.Response

/**
 * One intercom call, by guid: its state and details from PanelCallManager, the SIP call for
 * answering, audio, video and hanging up, and the door of its panel.
 */
internal class CallImpl(override val guid: String) : Call {

    /**
     * With no recorded state for the guid, PanelCallManager returns CallState.NEW.
     */
    override val state: CallState
        get() = PanelCallManager.state(guid)

    /**
     * Null until PanelCallManager holds details for this guid, set either by a push status or by a
     * finished process.
     */
    override val details: CallDetails?
        get() = PanelCallManager.details(guid)?.convertToPublicObject()

    override fun process() = load(null)

    override fun process(callDetailsLoadedListener: CallDetailsLoadedListener) = load(callDetailsLoadedListener)

    private fun load(listener: CallDetailsLoadedListener?) {
        // A missing network component throws here, synchronously, before any listener is called.
        val api = BMXCall.instance.netComponent?.retrofitJsonAPI?.create(ApiCall::class.java)
            ?: throw IllegalStateException("netComponent has not initialized")
        api.getCall(guid).enqueue(object : Callback<com.elnorel.sdk.call.rest.Call> {
            override fun onResponse(call: retrofit2.Call<com.elnorel.sdk.call.rest.Call>, response: Response<com.elnorel.sdk.call.rest.Call>) {
                val body = response.body()
                // A non-2xx code or an empty body reports failure with the code, e.g. "Cannot load
                // call abc: 404", and leaves the stored details unchanged.
                if (!response.isSuccessful || body == null) {
                    listener?.onFailure(Exception("Cannot load call $guid: ${response.code()}"))
                    return
                }
                val details = PanelCallManager.updateDetails(guid) {
                    it.imageUrl = body.imageMediumUrl
                    it.notificationType = body.notificationType
                    // Panel name, id and SIP address are only overwritten when the record carries
                    // them, so values set from a push status survive. The image URL and
                    // notification type are always replaced.
                    body.panelName?.let { name -> it.panelName = name }
                    body.panelId?.let { id -> it.panelId = id }
                    body.panelSIP?.let { sip -> it.panelSip = sip }
                }
                // updateDetails has already notified the general listeners before this caller's
                // own listener runs.
                listener?.onLoaded(details.convertToPublicObject())
            }

            override fun onFailure(call: retrofit2.Call<com.elnorel.sdk.call.rest.Call>, t: Throwable) {
                // The throwable is wrapped so the listener always receives an Exception.
                listener?.onFailure(Exception(t.message, t))
            }
        })
    }

    /**
     * All SIP actions below throw IllegalStateException when no SIP call is current, e.g. before a
     * panel rings or after it disconnects.
     */
    private fun sipCall(): SipCall = SipManager.currentCall ?: throw IllegalStateException("No SIP call")

    override fun answer() {
        // Accepts the call that SipManager.onIncomingCall left ringing.
        sipCall().answer(CallOpParam().apply { statusCode = pjsip_status_code.PJSIP_SC_OK })
    }

    override fun hangUp() {
        sipCall().hangup(CallOpParam().apply { statusCode = pjsip_status_code.PJSIP_SC_DECLINE })
    }

    override fun enableSpeaker(enable: Boolean) {
        // Called only for its check. Speaker routing is device-wide through AudioManager.
        sipCall()
        val context = BMXCall.instance.appComponent.context
        (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager).isSpeakerphoneOn = enable
    }

    override fun enableCamera(enable: Boolean) {
        val op = if (enable) pjsua_call_vid_strm_op.PJSUA_CALL_VID_STRM_START_TRANSMIT
        else pjsua_call_vid_strm_op.PJSUA_CALL_VID_STRM_STOP_TRANSMIT
        // Starts or stops sending the local camera stream.
        sipCall().vidSetStream(op, CallVidSetStreamParam())
    }

    override fun muteMic(enable: Boolean) {
        val call = sipCall()
        val manager = SipManager.instance ?: throw IllegalStateException("SIP is not running")
        // Media index 0 is treated as the call's audio. Muting stops the microphone transmitting
        // into it.
        manager.muteMic(enable, call.getMedia(0))
    }

    override fun preview(incomingSV: SurfaceView, outgoingSV: SurfaceView) {
        // Each call adds another pair of surface callbacks to the holders.
        incomingSV.holder.addCallback(VideoWindowHandler())
        outgoingSV.holder.addCallback(VideoPreviewHandler().apply { isActive = true })
    }

    /** Releases the door of the calling panel, found among the signed-in user's panels. */
    override fun openDoor() {
        // Needs known details with a panelId. Otherwise it throws.
        val panelId = PanelCallManager.details(guid)?.panelId ?: throw IllegalStateException("Unknown call $guid")
        val panel = BMXCore.getInstance().getUser().tenants.flatMap { it.panels }.firstOrNull { it.id == panelId }
            ?: throw IllegalStateException("Panel $panelId is not one of the user's")
        // No callback is passed, so the door request's outcome is not reported.
        panel.openDoor(null)
    }
}
