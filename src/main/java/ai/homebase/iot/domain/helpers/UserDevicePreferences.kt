/*
 * Keeps the user's climate shortcuts as JSON under the "user_climate_shortcuts" key through
 * PreferenceJsonDelegate, so reads and writes go straight to preferences.
 */
package ai.homebase.iot.domain.helpers

import ai.homebase.auxiliary.UserPreferences

import android.content.Context

import javax.inject.Inject

class UserDevicePreferences @Inject constructor(context: Context) : UserPreferences(context) {

    var climateShortcuts: ClimateShortCuts? by PreferenceJsonDelegate(
        preferences,
        "user_climate_shortcuts",
        ClimateShortCuts::class.java
    )
}
