/*
 * Receives the User once it has been loaded.
 */
package com.elnorel.sdk.core;

import com.elnorel.sdk.core.rest.User;

interface UserListener {
    void onUserLoaded(User user);
}
