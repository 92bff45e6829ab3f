package com.elnorel.sdk.call;

import com.elnorel.sdk.call.sip.CallState2;

/**
 * Same parameters as CallStateListener but a distinct type; implementations are not
 * interchangeable.
 */
public interface CallStateCallback {
    void onCallStateChanged(CallState2 callState, String extras);
}
