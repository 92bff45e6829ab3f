// Stand-in for pjsua2 (org.pjsip.pjsua2, the SWIG binding over the native pjsip SIP stack), which no registry serves: a presence status.
package org.pjsip.pjsua2;

public class PresenceStatus {
    private final pjsua_buddy_status status;
    private final String statusText;

    public PresenceStatus(pjsua_buddy_status status, String statusText) {
        this.status = status;
        this.statusText = statusText;
    }

    public pjsua_buddy_status getStatus() { return status; }
    public String getStatusText() { return statusText; }
}
