// Stand-in for pjsua2 (org.pjsip.pjsua2, the SWIG binding over the native pjsip SIP stack), which no registry serves: parameter of Account.onInstantMessage.
package org.pjsip.pjsua2;

public class OnInstantMessageParam {
    private String fromUri, toUri, contactUri, contentType, msgBody;

    public String getFromUri() { return fromUri; }
    public String getToUri() { return toUri; }
    public String getContactUri() { return contactUri; }
    public String getContentType() { return contentType; }
    public String getMsgBody() { return msgBody; }
}
