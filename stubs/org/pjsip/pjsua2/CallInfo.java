// Stand-in for pjsua2 (org.pjsip.pjsua2, the SWIG binding over the native pjsip SIP stack), which no registry serves: a snapshot of a call.
package org.pjsip.pjsua2;

public class CallInfo {
    private final String remoteUri;
    private final pjsip_inv_state state;
    private final CallMediaInfoVector media;

    CallInfo(String remoteUri, pjsip_inv_state state, CallMediaInfoVector media) {
        this.remoteUri = remoteUri;
        this.state = state;
        this.media = media;
    }

    public String getRemoteUri() { return remoteUri; }
    public pjsip_inv_state getState() { return state; }
    public CallMediaInfoVector getMedia() { return media; }
}
