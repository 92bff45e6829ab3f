// Stand-in for pjsua2 (org.pjsip.pjsua2, the SWIG binding over the native pjsip SIP stack), which no registry serves: a transport's settings.
package org.pjsip.pjsua2;

public class TransportConfig {
    private long port;

    public void setPort(long port) { this.port = port; }
    public long getPort() { return port; }
}
