package com.elnorel.sdk.call;

import com.elnorel.sdk.call.sip.CallState2;

/**
 * extras is a plain String passed alongside each CallState2 value.
 */
public interface CallStateListener {
    void onCallState(CallState2 state, String extras);
}
