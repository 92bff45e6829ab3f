/*
 * No-argument event signal; CallEventDispatcher implements it and relays to observers.
 */
package com.elnorel.sdk.call;

public interface CallEventListener {
    void onEvent();
}
