// Stand-in for pjsua2 (org.pjsip.pjsua2, the SWIG binding over the native pjsip SIP stack), which no registry serves: parameter of Call.answer/hangup: the SIP status code to send.
package org.pjsip.pjsua2;

public class CallOpParam {
    private pjsip_status_code statusCode = pjsip_status_code.PJSIP_SC_OK;

    public void setStatusCode(pjsip_status_code statusCode) { this.statusCode = statusCode; }
    public pjsip_status_code getStatusCode() { return statusCode; }
}
