/*
 * Gathers camera details through the legacy android.hardware.Camera API for CameraSupport. getInfo
 * opens the camera to get its Parameters and releases it. Three private helpers then turn the
 * preview formats, fps ranges and sizes into flat int arrays. It returns null for an out-of-range
 * ID or a failed open. When reading the parameters fails, it returns info holding only facing and
 * orientation.
 */
package org.pjsip

import android.hardware.Camera
import android.util.Log

class CameraDeprecated() : CameraSupport {
    override val count: Int get() = Camera.getNumberOfCameras()

    override fun getInfo(cameraID: Int): PjCameraInfo? {
        var camera: Camera? = null
        // IDs outside 0 until count skip everything and return null.
        if (cameraID in 0 until count) {
            try {
                // An open failure, for example when the camera is in use, ends with null. The
                // message is logged only when it is non-null.
                camera = Camera.open(cameraID)
            } catch (e: Exception) {
                val message = e.message
                if (message != null) {
                    Log.d("IOException", message)
                    Log.d("PjCameraInfo", "GetCameraInfo")
                }
                return null
            }
            val info = PjCameraInfo()

            val cameraInfo = Camera.CameraInfo()
            Camera.getCameraInfo(cameraID, cameraInfo)
            info.facing = cameraInfo.facing
            info.orient = cameraInfo.orientation
            // Facing and orientation come from getCameraInfo and do not need the open camera, so
            // they are already filled in at this point.
            if (null == camera) {
                return info
            }

            // exp records any failure. cameraToRelease is set only when the failure came before
            // release.
            var exp: RuntimeException? = null
            // Only set when the camera could not be released before the failure
            var cameraToRelease: Camera? = null
            try {
                val params = camera.parameters
                if (null == params) {
                    return info
                }
                // The conversions below use only params, so the camera is freed before they run.
                camera.release()

                try {
                    info.supportedFormat = IntegerListToIntArray(params.supportedPreviewFormats)
                    info.supportedFps1000 = IntArrayListToIntArray(params.supportedPreviewFpsRange)
                    info.supportedSize = CameraSizeListToIntArray(params.supportedPreviewSizes)
                } catch (e2: RuntimeException) {
                    exp = e2
                }

            } catch (e2: RuntimeException) {
                // A failure while reading parameters leaves the camera open, so it is handed to
                // the release step below.
                exp = e2
                cameraToRelease = camera
            }
            // After an error, any fields not yet assigned keep their defaults, and info is still
            // returned.
            if (null != exp) {
                Log.e("PjCameraInfo", "GetCameraInfo error ", exp)
                cameraToRelease?.release()
            }
            Log.d("PjCameraInfo", "GetCameraInfo")
            return info
        }
        return null
    }

    /**
     * A null list gives an empty array rather than null.
     */
    private fun IntegerListToIntArray(intList: List<Int>?): IntArray {
        var i = 0
        if (null == intList) {
            return IntArray(0)
        }
        val iret = IntArray(intList.size)
        for (Value in intList) {
            iret[i++] = Value
        }
        return iret
    }

    private fun IntArrayListToIntArray(intArrayrList: List<IntArray>?): IntArray {
        var i = 0
        if (null == intArrayrList) {
            return IntArray(0)
        }
        // Only the first two entries of each range are kept, in order. For example, [7000, 30000]
        // adds 7000 then 30000.
        val iret = IntArray(intArrayrList.size * 2)
        for (Value in intArrayrList) {
            iret[i++] = Value[0]
            iret[i++] = Value[1]
        }
        return iret
    }

    private fun CameraSizeListToIntArray(CameraArrayrList: List<Camera.Size>?): IntArray {
        var i = 0
        if (null == CameraArrayrList) {
            return IntArray(0)
        }
        // Each size adds width then height. For example, 640x480 gives 640, 480.
        val iret = IntArray(CameraArrayrList.size * 2)
        for (Value in CameraArrayrList) {
            iret[i++] = Value.width
            iret[i++] = Value.height
        }
        Log.d("PjCameraInfo", "CameraSizeListToIntArray")
        return iret
    }
}
