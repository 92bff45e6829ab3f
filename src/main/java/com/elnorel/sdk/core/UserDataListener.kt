package com.elnorel.sdk.core

import com.elnorel.sdk.core.rest.User

/**
 * Interface used to be notified when important user data is changed.
 */
interface UserDataListener {
    /**
     * Notification invoked when new user data was obtained.
     *
     * @param newUserData The new user data.
     */
    fun onUserDataChanged(newUserData: User) {}
}
