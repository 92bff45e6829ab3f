/*
 * Passes each loaded user to all registered user-data listeners through onUserDataChanged.
 */
package com.elnorel.sdk.core

import com.elnorel.sdk.core.rest.User

internal class UserDataNotifier : ObservableImpl<UserDataListener>(), UserListener {
    override fun onUserLoaded(newUserData: User) = observers.forEach { it.onUserDataChanged(newUserData) }
}
