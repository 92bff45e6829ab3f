// Stand-in for pjsua2 (org.pjsip.pjsua2, the SWIG binding over the native pjsip SIP stack), which no registry serves: parameter of Account.onIncomingCall.
package org.pjsip.pjsua2;

public class OnIncomingCallParam {
    private final int callId;

    public OnIncomingCallParam(int callId) {
        this.callId = callId;
    }

    public int getCallId() {
        return callId;
    }
}
