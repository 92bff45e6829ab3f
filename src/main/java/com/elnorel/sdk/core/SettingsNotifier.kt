/*
 * Turns contact-preference editor calls into events for every registered settings listener,
 * mapping each setter to one callback by its argument rather than its name: for example, setEmail
 * delivers onImageUrlChanged and setPushEnabled delivers onLockChanged.
 */
package com.elnorel.sdk.core

import com.elnorel.sdk.core.rest.ContactPref

internal class SettingsNotifier : ObservableImpl<SettingsListener>(), ContactPrefsEditor {
    override fun setEmail(newImageUrl: String) = observers.forEach { it.onImageUrlChanged(newImageUrl) }

    override fun setPhone(doorPin: String) = observers.forEach { it.onDoorPinChanged(doorPin) }

    override fun setName(message: String) = observers.forEach { it.onMessage(message) }

    override fun setPushEnabled(enabled: Boolean) = observers.forEach { it.onLockChanged(enabled) }

    override fun setSmsEnabled(enabled: Boolean) = observers.forEach { it.onEnabledChanged(enabled) }

    override fun setEmailEnabled(enabled: Boolean) = observers.forEach { it.onStateChanged(enabled) }

    override fun setContactPref(contactPreference: ContactPref) =
        observers.forEach { it.onContactPreferenceChanged(contactPreference) }

    /**
     * Reports clearPrefs as onReset, with no values for single fields.
     */
    override fun clearPrefs() = observers.forEach { it.onReset() }
}
