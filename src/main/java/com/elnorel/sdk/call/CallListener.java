/*
 * Single-method listener given a CallState together with the Call it concerns.
 */
package com.elnorel.sdk.call;

import com.elnorel.sdk.call.interfaces.Call;

public interface CallListener {
    void onCallUpdate(CallState state, Call call);
}
