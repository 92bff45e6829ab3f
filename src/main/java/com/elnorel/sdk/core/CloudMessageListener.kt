package com.elnorel.sdk.core

/**
 * Offered each cloud (push) message; returns true when it handled the message.
 */
@Keep
interface CloudMessageListener {
    fun onCloudMessage(type: String, data: Map<String, String>): Boolean
}
