package org.pjsip

/**
 * One camera: facing and orientation, and its preview formats, fps ranges (x1000, min/max pairs)
 * and sizes (width/height pairs).
 */
class PjCameraInfo {
    var facing: Int = 0
    var orient: Int = 0
    var supportedFormat: IntArray = IntArray(0)
    var supportedFps1000: IntArray = IntArray(0)
    var supportedSize: IntArray = IntArray(0)
}
