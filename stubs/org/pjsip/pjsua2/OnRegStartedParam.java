// Stand-in for pjsua2 (org.pjsip.pjsua2, the SWIG binding over the native pjsip SIP stack), which no registry serves: parameter of Account.onRegStarted.
package org.pjsip.pjsua2;

public class OnRegStartedParam {
    private final boolean renew;

    public OnRegStartedParam(boolean renew) {
        this.renew = renew;
    }

    public boolean getRenew() {
        return renew;
    }
}
