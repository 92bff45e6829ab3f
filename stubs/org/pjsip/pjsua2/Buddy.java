// Stand-in for pjsua2 (org.pjsip.pjsua2, the SWIG binding over the native pjsip SIP stack), which no registry serves: a presence subscription to another SIP address.
package org.pjsip.pjsua2;

public class Buddy {
    private BuddyConfig config;
    private boolean subscribed;

    public void create(Account account, BuddyConfig config) throws Exception {
        if (!account.isValid()) throw new Exception("Account not created");
        this.config = config;
    }

    public void subscribePresence(boolean subscribe) throws Exception {
        if (config == null) throw new Exception("Buddy not created");
        subscribed = subscribe;
        onBuddyState();
    }

    public BuddyInfo getInfo() throws Exception {
        if (config == null) throw new Exception("Buddy not created");
        return new BuddyInfo(subscribed ? pjsip_evsub_state.PJSIP_EVSUB_STATE_ACTIVE : pjsip_evsub_state.PJSIP_EVSUB_STATE_NULL,
                new PresenceStatus(pjsua_buddy_status.PJSUA_BUDDY_STATUS_UNKNOWN, ""));
    }

    public void delete() {
        config = null;
    }

    public void onBuddyState() {
    }
}
