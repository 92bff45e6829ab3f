/*
 * No-argument end signal that CallEndDispatcher passes to each registered observer.
 */
package com.elnorel.sdk.call;

public interface CallEndObserver {
    void onEnd();
}
