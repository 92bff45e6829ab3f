/*
 * Lists the states a call can be in, including one for a call answered on another device.
 */
package com.elnorel.sdk.call

import com.elnorel.sdk.core.Keep

@Keep
enum class CallState {
    NEW,
    ACCEPTED_ON_ANOTHER_DEVICE,
    ACCEPTED,
    END,
}
