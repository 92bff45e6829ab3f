package com.elnorel.sdk.call.interfaces

import android.view.SurfaceView

import com.elnorel.sdk.call.CallDetailsLoadedListener
import com.elnorel.sdk.call.CallState

interface Call {

    /**
     * @return guid of the call
     */
    val guid: String

    /**
     * Loads the call details.
     */
    fun process()

    /**
     * Loads the call details.
     *
     * @param callDetailsLoadedListener a callback that receives response
     */
    fun process(callDetailsLoadedListener: CallDetailsLoadedListener)

    /**
     * @return current call state
     */
    val state: CallState

    /**
     * @return details of the call
     */
    val details: CallDetails?

    /**
     * Answer a call.
     */
    fun answer()

    /**
     * Hang up a call.
     */
    fun hangUp()

    /**
     * Enable or disable speaker.
     *
     * @param enable True to turn on, false - turn off
     */
    @Throws(IllegalStateException::class)
    fun enableSpeaker(enable: Boolean)

    /**
     * Enable or disable camera.
     *
     * @param enable True to turn on, false - turn off
     */
    @Throws(IllegalStateException::class, SecurityException::class)
    fun enableCamera(enable: Boolean)

    /**
     * Mute or unmute microphone.
     */
    @Throws(IllegalStateException::class, SecurityException::class)
    fun muteMic(enable: Boolean)

    /**
     * Set up the views for the incoming and outgoing video.
     *
     * @param incomingSV The SurfaceView to display the incoming video.
     * @param outgoingSV The SurfaceView to display the outgoing video.
     */
    fun preview(incomingSV: SurfaceView,
                outgoingSV: SurfaceView)

    /**
     * Unlock the door.
     */
    @Throws(IllegalStateException::class)
    fun openDoor()
}
