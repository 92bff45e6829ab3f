package com.elnorel.sdk.call

import com.elnorel.sdk.call.sip.ConnectionState

/** Where the SIP account reports its connection (registration) state. */
internal fun interface ConnectionEvents {
    fun onConnection(state: ConnectionState)
}

/** Where a SIP call reports that its media became active. */
internal fun interface MediaEvents {
    fun onSipMediaActive()
}
