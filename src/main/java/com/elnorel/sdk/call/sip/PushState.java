/*
 * Names the push states for registration, unregistration and delivery.
 */
package com.elnorel.sdk.call.sip;

public enum PushState {
    UNREGISTRATION,
    REGISTRATION,
    Unregistration,
    DELIVERY,
}
