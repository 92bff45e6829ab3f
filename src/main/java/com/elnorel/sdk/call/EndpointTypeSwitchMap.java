/*
 * Gives EndpointType.STAGING case 1 and SANDBOX case 2; every other endpoint type stays 0 and so
 * reaches a switch's default branch.
 */
package com.elnorel.sdk.call;

import com.elnorel.sdk.core.EndpointType;

// Ordinal lookup table used by switch statements over EndpointType.
public final class EndpointTypeSwitchMap {
    public static final int[] $SwitchMap$com$elnorel$sdk$core$EndpointType = new int[EndpointType.values().length];

    static {
        $SwitchMap$com$elnorel$sdk$core$EndpointType[EndpointType.STAGING.ordinal()] = 1;
        $SwitchMap$com$elnorel$sdk$core$EndpointType[EndpointType.SANDBOX.ordinal()] = 2;
    }
}
