/*
 * Passes each PJSIP status code straight to every registered PjsipStatusListener, with no
 * filtering or stored state.
 */
package com.elnorel.sdk.call

import com.elnorel.sdk.core.ObservableImpl
import org.pjsip.pjsua2.pjsip_status_code

class SipStatusBroadcaster : ObservableImpl<PjsipStatusListener>(), PjsipStatusCallback {

    override fun onStatus(state: pjsip_status_code) {
        observers.forEach {
            it.onStatus(state)
        }
    }
}
