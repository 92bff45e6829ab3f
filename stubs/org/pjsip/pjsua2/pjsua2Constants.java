// Stand-in for pjsua2 (org.pjsip.pjsua2, the SWIG binding over the native pjsip SIP stack), which no registry serves: constants.
package org.pjsip.pjsua2;

public final class pjsua2Constants {
    public static final int INVALID_ID = -1;

    private pjsua2Constants() {
    }
}
