// Stand-in for pjsua2 (org.pjsip.pjsua2, the SWIG binding over the native pjsip SIP stack), which no registry serves: a snapshot of a buddy.
package org.pjsip.pjsua2;

public class BuddyInfo {
    private final pjsip_evsub_state subState;
    private final PresenceStatus presStatus;

    BuddyInfo(pjsip_evsub_state subState, PresenceStatus presStatus) {
        this.subState = subState;
        this.presStatus = presStatus;
    }

    public pjsip_evsub_state getSubState() { return subState; }
    public PresenceStatus getPresStatus() { return presStatus; }
}
