/*
 * Declares setters for a contact's name, phone and email, and for its push, email and SMS
 * switches, plus clearing all prefs or replacing them with one ContactPref.
 */
package com.elnorel.sdk.core;

import com.elnorel.sdk.core.rest.ContactPref;

interface ContactPrefsEditor {
    void setName(String name);

    void setPhone(String phone);

    void setEmail(String email);

    void clearPrefs();

    void setPushEnabled(boolean enabled);

    void setEmailEnabled(boolean enabled);

    void setSmsEnabled(boolean enabled);

    void setContactPref(ContactPref contactPref);
}
