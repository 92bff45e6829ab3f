/*
 * No-argument event that CallEventDispatcher forwards to each registered observer.
 */
package com.elnorel.sdk.call;

public interface CallObserver {
    void onEvent();
}
