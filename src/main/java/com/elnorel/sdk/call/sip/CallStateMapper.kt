/*
 * Maps pjsip invite-session states to SipCallState for the state events that SipCall sends.
 */
package com.elnorel.sdk.call.sip

import org.pjsip.pjsua2.pjsip_inv_state

internal object CallStateMapper {
    fun toCallState(state: pjsip_inv_state): SipCallState {
        return when (state) {
            pjsip_inv_state.PJSIP_INV_STATE_DISCONNECTED -> {
                SipCallState.DISCONNECTED
            }
            pjsip_inv_state.PJSIP_INV_STATE_NULL -> {
                SipCallState.NONE
            }
            pjsip_inv_state.PJSIP_INV_STATE_CONFIRMED -> {
                SipCallState.CONFIRMED
            }
            else -> {
                // Calling, early and connecting states also land here, so each live state that is
                // not yet confirmed is reported as INCOMING.
                SipCallState.INCOMING
            }
        }

    }
}
