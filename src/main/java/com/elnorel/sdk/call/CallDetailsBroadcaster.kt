/*
 * Forwards each call-details update, keyed by guid, unchanged to every registered
 * CallDetailsCallback observer, with no filtering or stored state.
 */
package com.elnorel.sdk.call

import com.elnorel.sdk.call.rest.CallDetails
import com.elnorel.sdk.core.ObservableImpl

class CallDetailsBroadcaster : ObservableImpl<CallDetailsCallback>(), CallDetailsListener {

    override fun onCallDetails(guid: String, details: CallDetails) {
        observers.forEach { it.onCallDetails(guid, details) }
    }
}
