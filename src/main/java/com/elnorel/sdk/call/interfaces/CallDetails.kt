package com.elnorel.sdk.call.interfaces

import com.elnorel.sdk.call.rest.Call

/**
 * What the app shows of an incoming call: the panel and its preview image.
 */
interface CallDetails {
    val previewImageUrl: String
    val notificationType: Call.NotificationType
    val panelName: String
    val panelId: Long
}
