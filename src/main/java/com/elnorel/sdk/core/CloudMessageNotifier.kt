package com.elnorel.sdk.core

/**
 * Listeners are tried in the set's iteration order, which is unspecified.
 */
internal class CloudMessageNotifier : ObservableImpl<CloudMessageListener>(), EventTracker {
    override fun trackEvent(type: String, data: Map<String, String>) {
        // Stops at the first listener that handles the message.
        observers.find { it.onCloudMessage(type, data) }
    }
}
