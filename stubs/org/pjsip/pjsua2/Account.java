// Stand-in for pjsua2 (org.pjsip.pjsua2, the SWIG binding over the native pjsip SIP stack), which no registry serves: a SIP account. Registering answers at once, as the registrar would: 200 with credentials, 401 without.
package org.pjsip.pjsua2;

public class Account {
    private AccountConfig config;

    public void create(AccountConfig config) throws Exception {
        Endpoint ep = Endpoint.instance();
        if (!ep.isStarted()) throw new Exception("Library not started");
        this.config = config;
        if (!config.getRegConfig().getRegistrarUri().isEmpty()) {
            onRegStarted(new OnRegStartedParam(true));
            onRegState(new OnRegStateParam(config.getSipConfig().getAuthCreds().isEmpty()
                    ? pjsip_status_code.PJSIP_SC_UNAUTHORIZED : pjsip_status_code.PJSIP_SC_OK));
        }
    }

    public boolean isValid() {
        return config != null;
    }

    public void shutdown() {
        config = null;
    }

    /** The door panel's side: an INVITE from remoteUri reaching this account. Returns the new call's id. */
    public int receiveCall(String remoteUri) throws Exception {
        if (config == null) throw new Exception("Account not created");
        int id = Endpoint.instance().newCall(remoteUri);
        onIncomingCall(new OnIncomingCallParam(id));
        return id;
    }

    public void onIncomingCall(OnIncomingCallParam prm) {
    }

    public void onInstantMessage(OnInstantMessageParam prm) {
    }

    public void onRegStarted(OnRegStartedParam prm) {
    }

    public void onRegState(OnRegStateParam prm) {
    }
}
