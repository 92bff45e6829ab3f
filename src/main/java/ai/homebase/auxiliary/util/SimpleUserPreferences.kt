/*
 * Exposes a few user settings as properties delegated to SharedPreferenceUtil, each under a fixed
 * key in the store named by Config.USER_PREFERENCES_NAME; clear() empties that store.
 */
package ai.homebase.auxiliary.util

import ai.homebase.essential.Config
import ai.homebase.essential.util.SharedPreferenceUtil
import android.content.Context
import javax.inject.Inject

open class SimpleUserPreferences @Inject constructor(context: Context) {
    /**
     * Built from the application context, so holding this object does not keep the passed-in
     * Activity alive.
     */
    protected val preferences =
        SharedPreferenceUtil(context.applicationContext, Config.USER_PREFERENCES_NAME)
    var appConfig: String? by preferences.string("app_config")
    var user: String? by preferences.string("user")
    var loggingOut: Boolean by preferences.boolean("logging_out")
    var darkMode: Int by preferences.int("dark_mode_config")
    var hapticEnabled: Boolean by preferences.booleanDefTrue("haptic_enabled_config")

    fun clear() = preferences.clear()
}
