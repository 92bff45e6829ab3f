package com.elnorel.sdk.call.interfaces

import com.elnorel.sdk.call.EventManager

/**
 * The call SDK: its listeners and the calls by guid.
 */
interface BMXCallInterface {
    val events: EventManager

    fun getCall(guid: String): Call
}
