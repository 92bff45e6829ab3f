package com.elnorel.sdk.call

import com.elnorel.sdk.call.sip.ConnectionState
import com.elnorel.sdk.core.ObservableImpl

/**
 * Passes each SIP connection state to every registered CallActionListener.
 */
class SipStateBroadcaster : ObservableImpl<CallActionListener>(), CallActionCallback {
    override fun onAction(connectionState: ConnectionState) {
        observers.forEach { it.onAction(connectionState) }
    }
}
