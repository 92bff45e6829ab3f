/*
 * Fans each presence-state flow change out to every registered CallFlowListener, keeping no state
 * and dropping no repeats.
 */
package com.elnorel.sdk.call

import com.elnorel.sdk.call.sip.PresenceState
import com.elnorel.sdk.core.ObservableImpl

class CallStateBroadcaster : ObservableImpl<CallFlowListener>(), CallFlowCallback {

    override fun onFlowChanged(state: PresenceState) {
        observers.forEach {
            it.onFlow(state)
        }
    }
}
