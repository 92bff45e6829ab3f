/*
 * Declares the two session events, sign-out and sign-in, that implementations announce.
 */
package com.elnorel.sdk.core;

public interface UserSessionSource {
    void signOut();

    void signIn();
}
