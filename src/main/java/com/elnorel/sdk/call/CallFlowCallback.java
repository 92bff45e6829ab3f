/*
 * Single-method callback receiving a PresenceState through onFlowChanged, so it works as a lambda.
 */
package com.elnorel.sdk.call;

import com.elnorel.sdk.call.sip.PresenceState;

public interface CallFlowCallback {
    void onFlowChanged(PresenceState flowState);
}
