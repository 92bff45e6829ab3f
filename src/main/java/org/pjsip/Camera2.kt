/*
 * Implements CameraSupport with the camera2 CameraManager, which it obtains from the application
 * context held by BMXCall. count reports how many camera IDs exist, or 0 when the manager cannot
 * be accessed. getInfo reads one camera's characteristics into a PjCameraInfo. It translates lens
 * facing into legacy constants and flattens the fps ranges and output sizes into int arrays of
 * pairs.
 */
package org.pjsip

import android.content.Context
import android.graphics.ImageFormat
import android.hardware.Camera.CameraInfo
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.params.StreamConfigurationMap
import android.util.Range
import android.util.Size

import com.elnorel.sdk.call.BMXCall

class Camera2 : CameraSupport {

    /**
     * Looked up again on every read; nothing is cached.
     */
    private val cameraManager: CameraManager
        get() {
            val appComponent = BMXCall.getInstance().appComponent
            val context: Context = appComponent.context
            return context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        }

    override val count: Int
        get() = try {
            cameraManager.cameraIdList.size
        } catch (ex: CameraAccessException) {
            0
        }

    override fun getInfo(cameraID: Int): PjCameraInfo {
        val info = PjCameraInfo()

        val manager: CameraManager = cameraManager
        // cameraID is a position in cameraIdList, so it must be in 0 until count. An out-of-range
        // index or a CameraAccessException is not caught here and reaches the caller.
        val characteristics: CameraCharacteristics = manager.getCameraCharacteristics(manager.cameraIdList[cameraID])
        

        val orient = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION)
        info.orient = orient ?: 0

        // Map camera2 lens facing onto the legacy Camera facing values
        val facing: Int = characteristics.get(CameraCharacteristics.LENS_FACING) ?: 0
        // Any other value, such as an external lens, is passed through unchanged.
        info.facing = when (facing) {
            CameraCharacteristics.LENS_FACING_BACK -> CameraInfo.CAMERA_FACING_BACK
            CameraCharacteristics.LENS_FACING_FRONT -> CameraInfo.CAMERA_FACING_FRONT
            else -> facing
        }

        val map: StreamConfigurationMap? = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
        // The format list is fixed and does not depend on what the stream map reports.
        val formats: MutableList<Int> = arrayListOf<Int>(
            ImageFormat.YV12,
            ImageFormat.NV21
        )

        info.supportedFormat = formats.toIntArray()

        val ranges: Array<Range<Int>>? = characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES)
        // Two slots per range, scaled by 1000. For example, a range of 15 to 30 becomes 15000,
        // 30000. With no ranges the array is empty.
        var fps1000 = IntArray((ranges?.size ?: 0) * 2)
        var fpsIndex = 0
        ranges?.forEach {
            fps1000[fpsIndex++] = it.lower * 1000
            fps1000[fpsIndex++] = it.upper * 1000
        }
        info.supportedFps1000 = fps1000

        // JPEG output sizes are flattened as width, height pairs. A null map gives an empty array.
        val sizes: Array<Size>? = map?.getOutputSizes(ImageFormat.JPEG)
        var szArr = IntArray((sizes?.size ?: 0) * 2)
        var szIndex = 0
        sizes?.forEach {
            szArr[szIndex++] = it.width
            szArr[szIndex++] = it.height
        }
        info.supportedSize = szArr

        return info
    }
}
