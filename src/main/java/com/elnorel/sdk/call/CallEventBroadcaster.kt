package com.elnorel.sdk.call

import com.elnorel.sdk.call.rest.CallDetails
import com.elnorel.sdk.call.rest.CallStatus
import com.elnorel.sdk.core.ObservableImpl

/**
 * Passes each call status with its details to every registered CallStatusCallback.
 */
class CallEventBroadcaster : ObservableImpl<CallStatusCallback>(), CallStatusListener {
    override fun onCallStatus(status: CallStatus, details: CallDetails) {
        observers.forEach { it.onCallStatus(status, details) }
    }
}
