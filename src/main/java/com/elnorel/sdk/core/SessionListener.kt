package com.elnorel.sdk.core

/**
 * What the auth tasks report: the session started or ended.
 */
internal interface SessionListener {
    fun onLoggedIn()

    fun onLoggedOut()
}
