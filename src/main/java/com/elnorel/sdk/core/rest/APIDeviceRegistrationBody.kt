/*
 * Device registration body; each default, including OS release and current locale tag, is
 * evaluated anew at every construction.
 */
package com.elnorel.sdk.core.rest

import android.os.Build
import java.util.Locale

class APIDeviceRegistrationBody(
    val client: String = "android",
    val description: String = "android " + Build.VERSION.RELEASE,
    val client_version: String = "1.1.12",
    val development: Boolean = false,
    val token: String? = null,
    var locales: List<String> = listOf(Locale.getDefault().toLanguageTag())
)
