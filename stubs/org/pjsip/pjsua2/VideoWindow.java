// Stand-in for pjsua2 (org.pjsip.pjsua2, the SWIG binding over the native pjsip SIP stack), which no registry serves: an incoming video window.
package org.pjsip.pjsua2;

public class VideoWindow {
    private final int id;
    private VideoWindowHandle window;

    public VideoWindow(int id) { this.id = id; }
    public void setWindow(VideoWindowHandle window) { this.window = window; }
    public VideoWindowHandle getWindow() { return window; }
}
