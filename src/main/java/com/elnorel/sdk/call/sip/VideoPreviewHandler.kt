/*
 * Drives the local camera preview of SipManager.currentCall from surface callbacks. Each surface
 * change either starts the preview on that surface and starts sending video, or stops both,
 * depending on isActive. Nothing happens until the current call has a videoPreview, which is set
 * only once active video appears.
 */
package com.elnorel.sdk.call.sip

import android.view.SurfaceHolder

import com.elnorel.sdk.core.Log

import org.pjsip.pjsua2.CallVidSetStreamParam
import org.pjsip.pjsua2.VideoPreviewOpParam
import org.pjsip.pjsua2.VideoWindowHandle
import org.pjsip.pjsua2.pjsua_call_vid_strm_op

internal class VideoPreviewHandler : SurfaceHolder.Callback {

    /**
     * Decides between start and stop in updatePreview. Changing it has no effect until
     * updatePreview runs again.
     */
    var isActive = false

    override fun surfaceCreated(surfaceHolder: SurfaceHolder) {
    }

    override fun surfaceChanged(surfaceHolder: SurfaceHolder, format: Int, width: Int, height: Int) {
        updatePreview(surfaceHolder)
    }

    /**
     * Only the preview is stopped here; sending video continues.
     */
    override fun surfaceDestroyed(surfaceHolder: SurfaceHolder) {
        try {
            val vp = SipManager.currentCall?.videoPreview
            vp?.stop()
        } catch (e: Exception) {
        }
    }

    fun updatePreview(holder: SurfaceHolder) {
        val call = SipManager.currentCall
        if (call != null) {
            val vp = call.videoPreview
            if (vp != null) {
                if (isActive) {
                    val videoHandle = VideoWindowHandle()
                    videoHandle.handle?.setWindow(holder.surface)
                    val param = VideoPreviewOpParam()
                    param.window = videoHandle
                    try {
                        // If starting the preview throws, the transmit step is skipped and only
                        // the error is logged.
                        vp.start(param)
                        val vidSetStreamParam = CallVidSetStreamParam()
                        call.vidSetStream(pjsua_call_vid_strm_op.PJSUA_CALL_VID_STRM_START_TRANSMIT, vidSetStreamParam)
                    } catch (e: Exception) {
                        Log.e(TAG + "/updateVideoPreview:", "error: ", e);
                    }
                } else {
                    try {
                        vp.stop()
                        val vidSetStreamParam = CallVidSetStreamParam()
                        call.vidSetStream(pjsua_call_vid_strm_op.PJSUA_CALL_VID_STRM_STOP_TRANSMIT, vidSetStreamParam)
                    } catch (e: Exception) {
                        Log.e(TAG + "/updateVideoPreview:", "error: ", e);
                    }
                }
            }
        }
    }

    companion object {
        private const val TAG = "VideoPreviewHandler"
    }

}
