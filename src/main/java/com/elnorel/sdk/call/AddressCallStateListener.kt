package com.elnorel.sdk.call

import com.elnorel.sdk.call.sip.SipCallState

/**
 * Told each new SIP call state, with the remote party's address (user part of its SIP URI).
 */
interface AddressCallStateListener {
    fun onCallState(state: SipCallState, address: String)
}
