/*
 * Declares settings-change callbacks, each with an empty default body, so implementers override
 * only the events they need.
 */
package com.elnorel.sdk.core

import com.elnorel.sdk.core.rest.ContactPref

interface SettingsListener {
    fun onLockChanged(locked: Boolean) {}

    fun onStateChanged(state: Boolean) {}

    fun onContactPreferenceChanged(contactPreference: ContactPref) {}

    fun onEnabledChanged(enabled: Boolean) {}

    fun onDoorPinChanged(doorPin: String) {}

    fun onImageUrlChanged(newImageUrl: String) {}

    /**
     * SettingsNotifier sends this from clearPrefs.
     */
    fun onReset() {}

    fun onMessage(message: String) {}
}
