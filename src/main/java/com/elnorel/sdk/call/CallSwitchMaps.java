/*
 * Holds three independent ordinal-to-case tables: two over CallStatus with different numberings
 * and one over SipCallState. All three are filled in the static block when the class is first
 * used, so their values are in place before any switch reads them.
 */
package com.elnorel.sdk.call;

import com.elnorel.sdk.call.rest.CallStatus;
import com.elnorel.sdk.call.sip.SipCallState;

// Ordinal lookup tables used by switch statements over these enums.
public final class CallSwitchMaps {
    /**
     * First CallStatus table: eight constants numbered 1 to 8; OPENED_DOOR is not set here, so it
     * reads 0.
     */
    public static final int[] $SwitchMap$com$elnorel$sdk$call$rest$CallStatus = new int[CallStatus.values().length];
    /**
     * Blank final, assigned in the static block only after the first table is filled.
     */
    public static final int[] $SwitchMap$com$elnorel$sdk$call$sip$SipCallState;
    /**
     * Second CallStatus table with its own numbering; REJECTED is 5 in the first table but 1 here,
     * so the two tables cannot be swapped for each other.
     */
    public static final int[] $SwitchMap$com$elnorel$sdk$call$rest$CallStatus$;

    static {
        $SwitchMap$com$elnorel$sdk$call$rest$CallStatus[CallStatus.INITIALIZING.ordinal()] = 1;
        $SwitchMap$com$elnorel$sdk$call$rest$CallStatus[CallStatus.CONNECTING_SIP.ordinal()] = 2;
        $SwitchMap$com$elnorel$sdk$call$rest$CallStatus[CallStatus.CANCELED.ordinal()] = 3;
        $SwitchMap$com$elnorel$sdk$call$rest$CallStatus[CallStatus.VOIP_ROLLOVER.ordinal()] = 4;
        $SwitchMap$com$elnorel$sdk$call$rest$CallStatus[CallStatus.REJECTED.ordinal()] = 5;
        $SwitchMap$com$elnorel$sdk$call$rest$CallStatus[CallStatus.VOIP_CONNECTED.ordinal()] = 6;
        $SwitchMap$com$elnorel$sdk$call$rest$CallStatus[CallStatus.TIMEOUT_ONLINE_SIGNAL.ordinal()] = 7;
        $SwitchMap$com$elnorel$sdk$call$rest$CallStatus[CallStatus.ANSWERED_ON_ANOTHER_DEVICE.ordinal()] = 8;
        // Only DISCONNECTED, CONFIRMED and INCOMING get cases 1 to 3; any other SipCallState
        // ordinal stays 0.
        $SwitchMap$com$elnorel$sdk$call$sip$SipCallState = new int[SipCallState.values().length];
        $SwitchMap$com$elnorel$sdk$call$sip$SipCallState[SipCallState.DISCONNECTED.ordinal()] = 1;
        $SwitchMap$com$elnorel$sdk$call$sip$SipCallState[SipCallState.CONFIRMED.ordinal()] = 2;
        $SwitchMap$com$elnorel$sdk$call$sip$SipCallState[SipCallState.INCOMING.ordinal()] = 3;
        // INITIALIZING and CONNECTING_SIP are not set, so they read 0 in this table and reach a
        // switch's default branch.
        $SwitchMap$com$elnorel$sdk$call$rest$CallStatus$ = new int[CallStatus.values().length];
        $SwitchMap$com$elnorel$sdk$call$rest$CallStatus$[CallStatus.REJECTED.ordinal()] = 1;
        $SwitchMap$com$elnorel$sdk$call$rest$CallStatus$[CallStatus.VOIP_ROLLOVER.ordinal()] = 2;
        $SwitchMap$com$elnorel$sdk$call$rest$CallStatus$[CallStatus.CANCELED.ordinal()] = 3;
        $SwitchMap$com$elnorel$sdk$call$rest$CallStatus$[CallStatus.VOIP_CONNECTED.ordinal()] = 4;
        $SwitchMap$com$elnorel$sdk$call$rest$CallStatus$[CallStatus.TIMEOUT_ONLINE_SIGNAL.ordinal()] = 5;
        $SwitchMap$com$elnorel$sdk$call$rest$CallStatus$[CallStatus.ANSWERED_ON_ANOTHER_DEVICE.ordinal()] = 6;
    }
}
