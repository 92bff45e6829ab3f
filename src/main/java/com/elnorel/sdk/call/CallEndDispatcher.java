/*
 * Relays one end-of-call signal to every observer held by ObservableImpl, in the order
 * getObservers returns them.
 */
package com.elnorel.sdk.call;

import com.elnorel.sdk.core.ObservableImpl;

public final class CallEndDispatcher extends ObservableImpl<CallEndObserver> implements CallEndListener {

    @Override
    public void onEnd() {
        for (CallEndObserver observer : getObservers()) {
            observer.onEnd();
        }
    }
}
