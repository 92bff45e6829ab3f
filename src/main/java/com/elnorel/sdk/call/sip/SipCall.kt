/*
 * Wraps a pjsua2 call and reacts to its callbacks. Media changes connect active audio through
 * SipManager and capture the incoming video window and the capture-device preview; the video
 * surface handlers later read these through SipManager.currentCall. Call-state changes are mapped
 * to SDK states and sent together with the remote contact. When the call disconnects, its native
 * object is deleted.
 */
package com.elnorel.sdk.call.sip

import com.elnorel.sdk.call.BMXCall
import com.elnorel.sdk.core.Log

import org.pjsip.pjsua2.Call
import org.pjsip.pjsua2.CallInfo
import org.pjsip.pjsua2.OnCallMediaStateParam
import org.pjsip.pjsua2.OnCallStateParam
import org.pjsip.pjsua2.VideoPreview
import org.pjsip.pjsua2.VideoWindow
import org.pjsip.pjsua2.pjmedia_type
import org.pjsip.pjsua2.pjsip_inv_state
import org.pjsip.pjsua2.pjsua2Constants
import org.pjsip.pjsua2.pjsua_call_media_status

/**
 * wrapper class for call
 */
internal class SipCall(account: SipAccount, callId: Int) : Call(account, callId) {

    var videoWindow: VideoWindow? = null
    var videoPreview: VideoPreview? = null

    /**
     * Recomputed from call info on every read. For a remote URI such as <sip:1001@host>, the '@'
     * is at index 9, which gives 1001. If there is no '@' after index 5, substring throws and null
     * is returned.
     */
    val contact: String?
        get() {
            try {
                val callInfo = this.info
                val from = callInfo.remoteUri
                // part of the remote URI after its first five characters, up to the '@'
                from?.let {
                    val end = from.indexOf('@', 5);
                    return from.substring(5, end);
                }
            } catch (e: Exception) {
            }
            return null
        }

    override fun onCallMediaState(prm: OnCallMediaStateParam) {
        SipManager.instance?.registerThread();
        val callInfo: CallInfo = try {
            this.info
        } catch (e: Exception) {
            return
        }
        // Media entries are walked by index because getMedia below needs the same index to fetch
        // that stream.
        val mediaInfos = callInfo.media!!
        val mediaSize = mediaInfos.size().toInt()
        for (index: Int in 0 until mediaSize) {
            val mediaInfo = mediaInfos.get(index)
            // Audio is connected when it is active and also when the remote side holds it. A
            // failure to fetch or start it is ignored.
            if ((mediaInfo.getType() == pjmedia_type.PJMEDIA_TYPE_AUDIO) &&
                    ( mediaInfo.getStatus() == pjsua_call_media_status.PJSUA_CALL_MEDIA_ACTIVE ||
                            mediaInfo.getStatus() == pjsua_call_media_status.PJSUA_CALL_MEDIA_REMOTE_HOLD)) {
                
                // connect ports
                try {
                    val mgr = SipManager.instance
                    if (mgr != null) {
                        val audioMedia = getMedia(index.toLong())
                        mgr.startAudioMedia(audioMedia)
                    }
                } catch (e: Exception) {}
            } else if (mediaInfo.type == pjmedia_type.PJMEDIA_TYPE_VIDEO &&
                mediaInfo.status == pjsua_call_media_status.PJSUA_CALL_MEDIA_ACTIVE &&
                mediaInfo.videoIncomingWindowId != pjsua2Constants.INVALID_ID) {
                // Each matching video stream replaces both fields, so the last one in the list
                // wins. Both fields stay null until active video with a valid incoming window
                // appears.
                videoWindow = VideoWindow(mediaInfo.videoIncomingWindowId)
                videoPreview = VideoPreview(mediaInfo.videoCapDev)
            }
        }
        // Fired after every pass over the media, whether or not any stream matched. It is not
        // fired when call info cannot be read.
        BMXCall.instance.events.mediaEvents().onSipMediaActive()
    }

    override fun onCallState(prm: OnCallStateParam) {
        try {
            SipManager.instance?.registerThread();
            val callInfo = this.info
            // A null info state is treated as NULL, which maps to NONE.
            val state = callInfo?.state ?: pjsip_inv_state.PJSIP_INV_STATE_NULL
            Log.i("SipCall", "state: $state, contact: $contact")
            val callState = CallStateMapper.toCallState(state)
            // With a null contact no event is sent, but a disconnected call is still deleted.
            contact?.let { BMXCall.instance.events.callStateEvents().onCallStateChanged(callState, it) }
            // Logs a dump of the call at level 3, then deletes the native call, so this object
            // must not be used afterwards. Any exception earlier in the block skips both steps.
            if (state == pjsip_inv_state.PJSIP_INV_STATE_DISCONNECTED) {
                SipManager.instance?.writeLog(3, "SipCall", dump(true, ""))
                this.delete()
            }
        } catch (e: Exception) {
        }
    }
}
