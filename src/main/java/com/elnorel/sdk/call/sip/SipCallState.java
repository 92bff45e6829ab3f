/*
 * Names four SIP call states: none, disconnected, confirmed and incoming.
 */
package com.elnorel.sdk.call.sip;

public enum SipCallState {
    NONE,
    DISCONNECTED,
    CONFIRMED,
    INCOMING
}
