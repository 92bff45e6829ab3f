package com.elnorel.sdk.call

import com.elnorel.sdk.call.interfaces.CallDetails

/**
 * Result of Call.process: the call's details, or why they could not be loaded.
 */
interface CallDetailsLoadedListener {
    fun onLoaded(details: CallDetails)

    fun onFailure(e: Exception) {}
}
