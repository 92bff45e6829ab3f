/*
 * Holds view-level user settings through SharedPreferenceUtil under the USER_PREFERENCES_NAME
 * store. It exposes the haptic flag and the dark-mode value as delegated properties, and clear()
 * wipes them.
 */
package ai.homebase.view.services

import ai.homebase.essential.util.SharedPreferenceUtil
import android.content.Context
import javax.inject.Inject

open class ViewSettingPrefs @Inject constructor(context: Context) {

    companion object {
        const val USER_PREFERENCES_NAME = "USER_PREFERENCES_NAME"
        const val HAPTIC_CONFIG = "haptic_enabled_config"
        const val DARK_MODE_CONFIG = "dark_mode_config"
    }

    /**
     * Built from the application context, so a long-lived instance does not hold an Activity.
     */
    protected val preferences: SharedPreferenceUtil = SharedPreferenceUtil(context.applicationContext, USER_PREFERENCES_NAME)

    var hapticEnabled by preferences.booleanDefTrue(HAPTIC_CONFIG)

    var darkMode by preferences.int(DARK_MODE_CONFIG)

    fun clear() = preferences.clear()
}
