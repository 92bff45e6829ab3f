/*
 * Holds one broadcaster per call listener type, each with a register and remove pair for app code
 * and a getter that returns the same live broadcaster for dispatching. Because registration and
 * dispatch share these instances, a listener receives events from the moment it is added. The
 * internal methods at the end adapt the SIP layer's callbacks. Connection actions go to the action
 * broadcaster and media events to the call observers. Two broadcasters are handed out directly as
 * callback interfaces.
 */
package com.elnorel.sdk.call

import com.elnorel.sdk.core.Keep

class EventManager {
    /**
     * Field names do not follow the class names: CallStateListener goes to CallStateTracker,
     * CallFlowListener to CallStateBroadcaster, CallActionListener to SipStateBroadcaster.
     */
    private val generalListeners = CallDetailsBroadcaster()
    private val callStateListeners = CallStateTracker()
    private val callObservers = CallEventDispatcher()
    private val callStatusCallbacks = CallEventBroadcaster()
    private val callActionListeners = SipStateBroadcaster()
    private val addressCallStateListeners = AddressCallStateBroadcaster()
    private val callEndObservers = CallEndDispatcher()
    private val callFlowListeners = CallStateBroadcaster()
    private val pjsipStatusListeners = SipStatusBroadcaster()

    /**
     * Returns the live field itself, not a copy, so callers dispatch to whatever is registered at
     * that moment.
     */
    fun getGeneralListeners(): CallDetailsBroadcaster {
        return generalListeners
    }

    fun registerCallFlowListener(listener: CallFlowListener) {
        callFlowListeners.register(listener)
    }

    fun registerAddressCallStateListener(listener: AddressCallStateListener) {
        addressCallStateListeners.register(listener)
    }

    fun registerCallEndObserver(listener: CallEndObserver) {
        callEndObservers.register(listener)
    }

    fun registerCallObserver(listener: CallObserver) {
        callObservers.register(listener)
    }

    fun registerPjsipStatusListener(listener: PjsipStatusListener) {
        pjsipStatusListeners.register(listener)
    }

    fun registerGeneralListener(listenerGeneral: CallDetailsCallback) {
        generalListeners.register(listenerGeneral)
    }

    fun registerCallStatusCallback(listener: CallStatusCallback) {
        callStatusCallbacks.register(listener)
    }

    fun registerCallActionListener(listener: CallActionListener) {
        callActionListeners.register(listener)
    }

    /**
     * The unsuffixed register and remove pair handles CallStateListener only.
     */
    @Keep
    fun register(listener: CallStateListener) {
        callStateListeners.register(listener)
    }

    fun getCallObservers(): CallEventDispatcher {
        return callObservers
    }

    fun removeCallFlowListener(listener: CallFlowListener) {
        callFlowListeners.remove(listener)
    }

    fun removeAddressCallStateListener(listener: AddressCallStateListener) {
        addressCallStateListeners.remove(listener)
    }

    fun removeCallEndObserver(listener: CallEndObserver) {
        callEndObservers.remove(listener)
    }

    fun removeCallObserver(listener: CallObserver) {
        callObservers.remove(listener)
    }

    fun removePjsipStatusListener(listener: PjsipStatusListener) {
        pjsipStatusListeners.remove(listener)
    }

    fun removeGeneralListener(listenerGeneral: CallDetailsCallback) {
        generalListeners.remove(listenerGeneral)
    }

    fun removeCallStatusCallback(listener: CallStatusCallback) {
        callStatusCallbacks.remove(listener)
    }

    fun removeCallActionListener(listener: CallActionListener) {
        callActionListeners.remove(listener)
    }

    @Keep
    fun remove(listener: CallStateListener) {
        callStateListeners.remove(listener)
    }

    fun getCallStateListeners(): CallStateTracker {
        return callStateListeners
    }

    fun getCallStatusCallbacks(): CallEventBroadcaster {
        return callStatusCallbacks
    }

    fun getCallActionListeners(): SipStateBroadcaster {
        return callActionListeners
    }

    fun getCallFlowListeners(): CallStateBroadcaster {
        return callFlowListeners
    }

    fun getAddressCallStateListeners(): AddressCallStateBroadcaster {
        return addressCallStateListeners
    }

    fun getCallEndObservers(): CallEndDispatcher {
        return callEndObservers
    }

    fun getPjsipStatusListeners(): SipStatusBroadcaster {
        return pjsipStatusListeners
    }

    /**
     * Each call builds a new ConnectionEvents whose lambda passes the action straight to
     * callActionListeners.onAction.
     */
    internal fun connectionEvents() = ConnectionEvents { callActionListeners.onAction(it) }

    /**
     * The status broadcaster is itself a PjsipStatusCallback, so the SIP layer calls it directly
     * with no wrapper.
     */
    internal fun registrationStatusEvents(): PjsipStatusCallback = pjsipStatusListeners

    /**
     * Forwards each media event to callObservers.onEvent(), which takes no arguments.
     */
    internal fun mediaEvents() = MediaEvents { callObservers.onEvent() }

    /**
     * Returns the address call-state broadcaster typed as CallStateCallback.
     */
    internal fun callStateEvents(): CallStateCallback = addressCallStateListeners
}
