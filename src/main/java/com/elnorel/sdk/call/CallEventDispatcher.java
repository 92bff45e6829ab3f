/*
 * Relays one call event to every observer held by ObservableImpl, in the order getObservers
 * returns them.
 */
package com.elnorel.sdk.call;

import com.elnorel.sdk.core.ObservableImpl;

public final class CallEventDispatcher extends ObservableImpl<CallObserver> implements CallEventListener {

    @Override
    public void onEvent() {
        for (CallObserver observer : getObservers()) {
            observer.onEvent();
        }
    }
}
