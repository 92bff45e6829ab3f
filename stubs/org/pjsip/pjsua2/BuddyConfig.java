// Stand-in for pjsua2 (org.pjsip.pjsua2, the SWIG binding over the native pjsip SIP stack), which no registry serves: a buddy's settings.
package org.pjsip.pjsua2;

public class BuddyConfig extends PersistentObject {
    private String uri = "";
    private boolean subscribe;

    public void setUri(String uri) { this.uri = uri; }
    public String getUri() { return uri; }
    public void setSubscribe(boolean subscribe) { this.subscribe = subscribe; }
    public boolean getSubscribe() { return subscribe; }

    @Override
    public void readObject(ContainerNode node) throws Exception {
        ContainerNode n = node.readContainer("BuddyConfig");
        uri = n.readString("uri");
        subscribe = Boolean.parseBoolean(n.readString("subscribe"));
    }

    @Override
    public void writeObject(ContainerNode node) throws Exception {
        ContainerNode n = node.writeNewContainer("BuddyConfig");
        n.writeString("uri", uri);
        n.writeString("subscribe", String.valueOf(subscribe));
    }
}
