/*
 * Notifies listeners of a call's state only when it differs from the last one recorded for that
 * call's guid, which is stored only after the listeners have run.
 */
package com.elnorel.sdk.call

import com.elnorel.sdk.call.interfaces.Call
import com.elnorel.sdk.core.ObservableImpl
import java.util.HashMap

class CallStateTracker : ObservableImpl<CallStateListener>(), CallListener {

    private val callStates = HashMap<String, CallState>()

    override fun onCallUpdate(state: CallState, call: Call) {
        if (callStates[call.guid] == state) {
            return
        }

        observers.forEach {
            it.onCallState(state, call)
        }

        callStates[call.guid] = state
    }
}
