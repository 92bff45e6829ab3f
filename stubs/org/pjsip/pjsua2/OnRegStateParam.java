// Stand-in for pjsua2 (org.pjsip.pjsua2, the SWIG binding over the native pjsip SIP stack), which no registry serves: parameter of Account.onRegState.
package org.pjsip.pjsua2;

public class OnRegStateParam {
    private final pjsip_status_code code;

    public OnRegStateParam(pjsip_status_code code) {
        this.code = code;
    }

    public pjsip_status_code getCode() {
        return code;
    }
}
