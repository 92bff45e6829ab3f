package com.elnorel.sdk.call.sip

import com.elnorel.sdk.call.sip.CallState2 as CallState
import org.pjsip.pjsua2.pjsip_inv_state

internal object CallStateMapper {
    /**
     * Every other state, such as CALLING, EARLY or CONNECTING, maps to INCOMING, even on outgoing
     * calls.
     */
    fun toCallState(state: pjsip_inv_state): CallState {
        return when (state) {
            pjsip_inv_state.PJSIP_INV_STATE_DISCONNECTED -> {
                CallState.DISCONNECTED
            }
            pjsip_inv_state.PJSIP_INV_STATE_NULL -> {
                CallState.NONE
            }
            pjsip_inv_state.PJSIP_INV_STATE_CONFIRMED -> {
                CallState.CONFIRMED
            }
            else -> {
                CallState.INCOMING
            }
        }

    }
}
