/*
 * Holds per-guid call details and states behind the single lock on calls. They are fed from push
 * statuses through updateCallStatus, REST records through updateDetails, and SIP call changes
 * through onCallState. Each change is sent out through BMXCall.instance.events: status callbacks
 * and general listeners get the details, and call-state listeners get a new CallImpl. Entries are
 * never removed, so a guid's details and last state stay readable after the call ends.
 */
package com.elnorel.sdk.call

import android.content.Context
import com.elnorel.sdk.call.rest.CallDetails
import com.elnorel.sdk.call.rest.CallStatus
import com.elnorel.sdk.call.sip.SipCallState
import com.elnorel.sdk.call.sip.SipManager

/**
 * Keeps each intercom call (by guid) as the push messages and the SIP call report it, and tells
 * the listeners: the status with the details, and the call's state.
 */
internal object PanelCallManager : AddressCallStateListener {

    /**
     * Insertion order lets onCallState pick the most recently added call when several match one
     * address.
     */
    private val calls = LinkedHashMap<String, CallDetails>()
    private val states = HashMap<String, CallState>()

    fun details(guid: String): CallDetails? = synchronized(calls) { calls[guid] }

    /**
     * The lock on calls also guards states.
     */
    fun state(guid: String): CallState = synchronized(calls) { states[guid] } ?: CallState.NEW

    fun updateCallStatus(context: Context, guid: String, status: CallStatus, panelId: Long,
                         panelXmpp: String?, panelSip: String?, panelName: String?) {
        // The details are mutated outside the lock, and listeners receive this same instance.
        val details = synchronized(calls) { calls.getOrPut(guid) { CallDetails(guid) } }
        details.status = status
        details.panelId = panelId
        details.panelSip = panelSip
        panelName?.let { details.panelName = it }
        // INITIALIZING or CONNECTING_SIP set waitingForCall; any later status clears it.
        details.waitingForCall = status == CallStatus.INITIALIZING || status == CallStatus.CONNECTING_SIP
        val events = BMXCall.instance.events
        events.getCallStatusCallbacks().onCallStatus(details.status, details)
        val state = when (details.status) {
            CallStatus.ANSWERED_ON_ANOTHER_DEVICE -> CallState.ACCEPTED_ON_ANOTHER_DEVICE
            CallStatus.CANCELED, CallStatus.REJECTED, CallStatus.TIMEOUT_ONLINE_SIGNAL, CallStatus.OPENED_DOOR -> CallState.END
            else -> null
        }
        // Unmapped statuses keep an existing state. Only a guid with no state gets NEW, so e.g. a
        // late status never turns ACCEPTED back into NEW.
        if (state != null) setState(guid, state)
        else if (synchronized(calls) { states[guid] } == null) setState(guid, CallState.NEW)
    }

    fun updateDetails(guid: String, update: (CallDetails) -> Unit): CallDetails {
        val details = synchronized(calls) { calls.getOrPut(guid) { CallDetails(guid) } }
        update(details)
        BMXCall.instance.events.getGeneralListeners().onCallDetails(guid, details)
        return details
    }

    private fun setState(guid: String, state: CallState) {
        synchronized(calls) { states[guid] = state }
        BMXCall.instance.events.getCallStateListeners().onCallUpdate(state, CallImpl(guid))
    }

    /** The SIP call of a panel changed: the call of that panel is answered or has ended. */
    override fun onCallState(state: SipCallState, address: String) {
        val guid = synchronized(calls) {
            // The reported address is matched as a substring of panelSip, and the last match wins.
            // Unmatched addresses are ignored.
            calls.values.lastOrNull { it.panelSip?.contains(address) == true }?.guid
        } ?: return
        when (state) {
            SipCallState.CONFIRMED -> setState(guid, CallState.ACCEPTED)
            SipCallState.DISCONNECTED -> {
                // Cleared before notifying, so onIncomingCall can accept the next ringing call and
                // CallImpl's SIP actions throw for the ended one.
                SipManager.currentCall = null
                setState(guid, CallState.END)
                BMXCall.instance.events.getCallEndObservers().onEnd()
            }
            else -> Unit
        }
    }
}
