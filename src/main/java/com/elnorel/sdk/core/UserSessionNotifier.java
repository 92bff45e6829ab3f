/*
 * Sends sign-in and sign-out to each listener returned by getObservers, calling them one after
 * another on the caller's thread.
 */
package com.elnorel.sdk.core;

public final class UserSessionNotifier extends ObservableImpl<UserSessionListener> implements UserSessionSource {

    @Override
    public void signOut() {
        for (UserSessionListener listener : getObservers()) {
            listener.onUserSignOut();
        }
    }

    @Override
    public void signIn() {
        for (UserSessionListener listener : getObservers()) {
            listener.onUserSignIn();
        }
    }
}
