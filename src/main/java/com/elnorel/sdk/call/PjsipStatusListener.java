/*
 * Same pjsip_status_code signature as PjsipStatusCallback, though a separate type.
 */
package com.elnorel.sdk.call;

import org.pjsip.pjsua2.pjsip_status_code;

public interface PjsipStatusListener {
    void onStatus(pjsip_status_code status);
}
