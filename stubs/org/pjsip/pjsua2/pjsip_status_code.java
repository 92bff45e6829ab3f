// Stand-in for pjsua2 (org.pjsip.pjsua2, the SWIG binding over the native pjsip SIP stack), which no registry serves: SIP status codes.
package org.pjsip.pjsua2;

public enum pjsip_status_code {
    PJSIP_SC_RINGING(180), PJSIP_SC_OK(200), PJSIP_SC_ACCEPTED(202), PJSIP_SC_UNAUTHORIZED(401),
    PJSIP_SC_REQUEST_TIMEOUT(408), PJSIP_SC_REQUEST_TERMINATED(487), PJSIP_SC_SERVICE_UNAVAILABLE(503), PJSIP_SC_DECLINE(603);

    private final int value;

    pjsip_status_code(int value) {
        this.value = value;
    }

    public int swigValue() {
        return value;
    }
}
