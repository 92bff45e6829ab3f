package com.elnorel.sdk.core

/**
 * Told whether an OAuth authorization (processAuthorizationResponse) succeeded or failed.
 */
@Keep
interface AuthorizationListener {
    fun onSuccess() {}

    fun onFailure(e: Exception) {}
}
