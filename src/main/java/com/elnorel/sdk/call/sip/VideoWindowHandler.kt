/*
 * Attaches the remote video window of SipManager.currentCall to a surface when the surface
 * changes, and binds the window to null when the surface is destroyed. Both paths do nothing
 * unless the current call already holds a videoWindow.
 */
package com.elnorel.sdk.call.sip

import android.view.SurfaceHolder

import com.elnorel.sdk.core.Log

import org.pjsip.pjsua2.VideoWindowHandle

internal class VideoWindowHandler : SurfaceHolder.Callback {

    var isActive = false

    override fun surfaceCreated(surfaceHolder: SurfaceHolder) {
    }

    override fun surfaceChanged(surfaceHolder: SurfaceHolder, reqW: Int, reqH: Int, finalW: Int) {
        updateVideoWindow(surfaceHolder, true)
    }

    override fun surfaceDestroyed(surfaceHolder: SurfaceHolder) {
        updateVideoWindow(surfaceHolder, false)
    }

    private fun updateVideoWindow(holder: SurfaceHolder, isActive: Boolean): Boolean {
        val call = SipManager.currentCall
        if (call != null) {
            val vw = call.videoWindow
            if (vw != null) {
                // isActive changes only when a call with a video window exists. Otherwise it keeps
                // its old value, and that old value is what gets returned.
                this.isActive = isActive
                val handle = VideoWindowHandle()
                if (this.isActive) {
                    handle.handle?.setWindow(holder.surface)
                } else {
                    handle.handle?.setWindow(null)
                }
                try {
                    vw.setWindow(handle)
                } catch (e: Exception) {
                    Log.e(TAG + "/updateVideoWindow", "error: ", e);
                }
            }
        }
        return this.isActive
    }

    companion object {
        private const val TAG = "VideoWindowHandler"
    }

}
