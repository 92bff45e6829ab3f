/*
 * Holds the four details of a call, fixed at construction and exposed read-only through the
 * CallDetails interface.
 */
package com.elnorel.sdk.call.details

import com.elnorel.sdk.call.interfaces.CallDetails
import com.elnorel.sdk.call.rest.Call

internal class CallDetailsImpl(override val previewImageUrl: String,
                               override val notificationType: Call.NotificationType,
                               override val panelName: String,
                               override val panelId: Long) : CallDetails
