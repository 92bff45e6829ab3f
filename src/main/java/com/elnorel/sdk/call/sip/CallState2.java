package com.elnorel.sdk.call.sip;

/**
 * Call states; ordinal() follows declaration order, so reordering changes ordinals.
 */
public enum CallState2 {
    NONE,
    DISCONNECTED,
    CONFIRMED,
    INCOMING
}
