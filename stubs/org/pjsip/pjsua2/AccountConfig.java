// Stand-in for pjsua2 (org.pjsip.pjsua2, the SWIG binding over the native pjsip SIP stack), which no registry serves: an account's settings.
package org.pjsip.pjsua2;

public class AccountConfig extends PersistentObject {
    private String idUri = "";
    private final AccountRegConfig regConfig = new AccountRegConfig();
    private final AccountSipConfig sipConfig = new AccountSipConfig();

    public void setIdUri(String idUri) { this.idUri = idUri; }
    public String getIdUri() { return idUri; }
    public AccountRegConfig getRegConfig() { return regConfig; }
    public AccountSipConfig getSipConfig() { return sipConfig; }

    @Override
    public void readObject(ContainerNode node) throws Exception {
        idUri = node.readString("idUri");
        regConfig.setRegistrarUri(node.readString("registrarUri"));
    }

    @Override
    public void writeObject(ContainerNode node) throws Exception {
        node.writeString("idUri", idUri);
        node.writeString("registrarUri", regConfig.getRegistrarUri());
    }
}
