/*
 * Names three connection states: gone, connecting and ok.
 */
package com.elnorel.sdk.call.sip;

public enum ConnectionState{
    GONE,
    CONNECTING,
    OK
}
