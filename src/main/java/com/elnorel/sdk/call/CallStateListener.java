package com.elnorel.sdk.call;

import com.elnorel.sdk.call.interfaces.Call;

/**
 * Told each new state of a call (per guid, repeats dropped), with the call.
 */
public interface CallStateListener {
    void onCallState(CallState state, Call call);
}
