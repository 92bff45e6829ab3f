package com.elnorel.sdk.core

/**
 * Told when a user signs in (all account data stored) or signs out.
 */
@Keep
interface UserSessionListener {
    fun onUserSignIn() {}

    fun onUserSignOut() {}
}
