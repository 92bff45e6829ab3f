package com.elnorel.sdk.call.rest

import com.elnorel.sdk.call.details.CallDetailsImpl

data class CallDetails(
        val guid: String = "",
        // Set the private field so that it won't check for an answered call
        private var _status: CallStatus = CallStatus.UNKNOWN,
        var imageUrl: String? = null,
        var notificationType: Call.NotificationType = Call.NotificationType.VISITOR,
        var panelName: String? = null,
        var panelId: Long = -1,
        var panelSip: String? = null,
        internal var waitingForCall: Boolean = false
) {
    /**
     * Starts from the constructor value. The setter also writes _status so the generated equals,
     * hashCode and copy see the current status.
     */
    var status = _status
        set(value) {
            // Don't allow the state to be set to anything but answered once the call
            // was answered
            if (field != CallStatus.ANSWERED_ON_ANOTHER_DEVICE) {
                _status = value
                field = value
            }
        }

    /**
     * A null image URL or panel name becomes "". panelId passes through unchanged, so -1 can reach
     * the public object.
     */
    fun convertToPublicObject(): com.elnorel.sdk.call.interfaces.CallDetails {
        return CallDetailsImpl(imageUrl ?: "", notificationType, panelName ?: "", panelId)
    }
}
