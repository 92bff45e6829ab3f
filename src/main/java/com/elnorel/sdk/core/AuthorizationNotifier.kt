/*
 * Relays completion callbacks to all registered authorization listeners as onSuccess, or as
 * onFailure with the exception.
 */
package com.elnorel.sdk.core

internal class AuthorizationNotifier : ObservableImpl<AuthorizationListener>(), CompletionCallback {
    override fun onComplete() = observers.forEach { it.onSuccess() }

    override fun onError(e: Exception) = observers.forEach { it.onFailure(e) }
}
