package org.pjsip

/**
 * The device's cameras as pjsip's video capture lists them: how many, and each one's info.
 */
interface CameraSupport {
    val count: Int

    fun getInfo(cameraID: Int): PjCameraInfo?
}
