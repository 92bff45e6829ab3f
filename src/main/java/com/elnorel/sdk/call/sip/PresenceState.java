/*
 * Names three presence values: online, offline and unknown.
 */
package com.elnorel.sdk.call.sip;

public enum PresenceState {
    ONLINE,
    OFFLINE,
    UNKNOWN
}
