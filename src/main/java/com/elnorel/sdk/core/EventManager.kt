package com.elnorel.sdk.core

/**
 * You can register any listeners you want to receive events from in the BMXCore SDK.
 * You must unsubscribe from any events you register for before your application terminates.
 * Subscribing in a Fragment or Activity, unsubscribe OnDestroy of the corresponding class.
 * Subscribing elsewhere, keep a reference and be sure to unsubscribe
 */

class EventManager {

    /**
     * One notifier per listener type; register and remove choose the notifier by the argument's
     * static type. tokenListeners holds SettingsListener instances.
     */
    internal val tokenListeners = SettingsNotifier()
    internal val authorizationListeners = AuthorizationNotifier()
    internal val cloudMessageListeners = CloudMessageNotifier()
    internal val accountListeners = UserDataNotifier()
    internal val userSessionListeners = UserSessionNotifier()

    /**
     * Each register needs a matching remove with the same listener, as the class comment requires.
     */
    @Keep
    fun register(listener: SettingsListener) {
        tokenListeners.register(listener)
    }

    @Keep
    fun register(listener: AuthorizationListener) {
        authorizationListeners.register(listener)
    }

    @Keep
    fun register(listener: CloudMessageListener){
        cloudMessageListeners.register(listener)
    }

    @Keep
    fun register(listener: UserDataListener){
        accountListeners.register(listener)
    }

  @Keep
    fun register(listener: UserSessionListener){
        userSessionListeners.register(listener)
    }

    /**
     * remove goes to the same notifier that register used for this type, so a listener must be
     * removed through the same overload.
     */
    @Keep
    fun remove(listener: UserSessionListener){
        userSessionListeners.remove(listener)
    }

    @Keep
    fun remove(listener: SettingsListener) {
        tokenListeners.remove(listener)
    }

    @Keep
    fun remove(listener: AuthorizationListener) {
        authorizationListeners.remove(listener)
    }

    @Keep
    fun remove(listener: CloudMessageListener) {
        cloudMessageListeners.remove(listener)
    }

    @Keep
    fun remove(listener: UserDataListener) {
        accountListeners.remove(listener)
    }

    /**
     * Where the auth flow reports an authorization error; registered AuthorizationListeners get
     * onFailure.
     */
    internal fun authErrorListener(): CompletionCallback = authorizationListeners

    /**
     * Where the auth tasks report the session: signing in completes the authorization and tells
     * the UserSessionListeners, signing out tells them too.
     */
    internal fun sessionListener(): SessionListener = object : SessionListener {
        override fun onLoggedIn() {
            authorizationListeners.onComplete()
            userSessionListeners.signIn()
        }

        override fun onLoggedOut() = userSessionListeners.signOut()
    }

    /**
     * Fired when the token can no longer be refreshed; AuthorizationListeners get onFailure.
     */
    internal fun unauthorized(): UnauthorizedEvent =
        UnauthorizedEvent { authorizationListeners.onError(IllegalStateException("Unauthorized: the token cannot be refreshed")) }
}
