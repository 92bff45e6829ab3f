/*
 * Single-method listener receiving a PresenceState through onFlow, so it works as a lambda.
 */
package com.elnorel.sdk.call;

import com.elnorel.sdk.call.sip.PresenceState;

public interface CallFlowListener {
    void onFlow(PresenceState flowState);
}
