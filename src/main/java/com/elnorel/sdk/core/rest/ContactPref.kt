package com.elnorel.sdk.core.rest

import com.squareup.moshi.Json

/**
 * How a user wants to be reached (the user's contact_preference attribute).
 */
data class ContactPref(
    @field:Json(name = "push_enabled") var pushEnabled: Boolean = false,
    @field:Json(name = "email_enabled") var emailEnabled: Boolean = false,
    @field:Json(name = "sms_enabled") var smsEnabled: Boolean = false
)
