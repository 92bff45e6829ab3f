/*
 * Gives eight CallStatus constants the case numbers 1 to 8 for switches over a call's status,
 * filled once when the class is first loaded.
 */
package com.elnorel.sdk.call;

import com.elnorel.sdk.call.rest.CallStatus;

// Ordinal lookup table used by switch statements over CallStatus.
public final class CallStatusSwitchMap {
    /**
     * Indexed by ordinal; a constant not set below, such as VOIP_ROLLOVER, reads 0 and falls to a
     * switch's default branch.
     */
    public static final int[] $SwitchMap$com$elnorel$sdk$call$rest$CallStatus = new int[CallStatus.values().length];

    static {
        $SwitchMap$com$elnorel$sdk$call$rest$CallStatus[CallStatus.INITIALIZING.ordinal()] = 1;
        $SwitchMap$com$elnorel$sdk$call$rest$CallStatus[CallStatus.CONNECTING_SIP.ordinal()] = 2;
        $SwitchMap$com$elnorel$sdk$call$rest$CallStatus[CallStatus.TIMEOUT_ONLINE_SIGNAL.ordinal()] = 3;
        $SwitchMap$com$elnorel$sdk$call$rest$CallStatus[CallStatus.OPENED_DOOR.ordinal()] = 4;
        $SwitchMap$com$elnorel$sdk$call$rest$CallStatus[CallStatus.VOIP_CONNECTED.ordinal()] = 5;
        $SwitchMap$com$elnorel$sdk$call$rest$CallStatus[CallStatus.REJECTED.ordinal()] = 6;
        $SwitchMap$com$elnorel$sdk$call$rest$CallStatus[CallStatus.CANCELED.ordinal()] = 7;
        $SwitchMap$com$elnorel$sdk$call$rest$CallStatus[CallStatus.ANSWERED_ON_ANOTHER_DEVICE.ordinal()] = 8;
    }
}
