/*
 * Single-method callback receiving a pjsua2 SIP status code, so it works as a lambda.
 */
package com.elnorel.sdk.call;

import org.pjsip.pjsua2.pjsip_status_code;

public interface PjsipStatusCallback {
    void onStatus(pjsip_status_code status);
}
