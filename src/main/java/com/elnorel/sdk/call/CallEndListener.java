/*
 * No-argument end signal; CallEndDispatcher implements it to relay to observers.
 */
package com.elnorel.sdk.call;

public interface CallEndListener {
    void onEnd();
}
