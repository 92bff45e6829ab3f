// Stand-in for pjsua2 (org.pjsip.pjsua2, the SWIG binding over the native pjsip SIP stack), which no registry serves: the local camera preview.
package org.pjsip.pjsua2;

public class VideoPreview {
    private final int deviceId;
    private boolean started;

    public VideoPreview(int deviceId) { this.deviceId = deviceId; }
    public void start(VideoPreviewOpParam param) { started = true; }
    public void stop() { started = false; }
}
