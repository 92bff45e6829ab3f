/*
 * Relays per-address SIP call state changes to registered listeners, remembering the last state
 * seen for each address so that a repeated state from the same address reaches no listener.
 */
package com.elnorel.sdk.call

import com.elnorel.sdk.call.sip.SipCallState
import com.elnorel.sdk.core.ObservableImpl
import java.util.HashMap

class AddressCallStateBroadcaster : ObservableImpl<AddressCallStateListener>(), CallStateCallback {

    private val statesByAddress = HashMap<String, SipCallState>()

    override fun onCallStateChanged(state: SipCallState, fromAddress: String) {
        if (statesByAddress[fromAddress] == state) {
            return
        }
        statesByAddress[fromAddress] = state
        observers.forEach {
            it.onCallState(state, fromAddress)
        }
    }
}
