/*
 * Single-method callback given a SipCallState and an extras string, so it works as a lambda.
 */
package com.elnorel.sdk.call;

import com.elnorel.sdk.call.sip.SipCallState;

public interface CallStateCallback {
    void onCallStateChanged(SipCallState callState, String extras);
}
