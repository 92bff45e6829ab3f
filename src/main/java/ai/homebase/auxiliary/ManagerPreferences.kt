/*
 * Stores the current building number and an installer-unlocked flag through SharedPreferenceUtil
 * delegates, using the same preferences file name that ResidentPreferences also opens.
 */
package ai.homebase.auxiliary

import ai.homebase.essential.Config
import ai.homebase.essential.util.SharedPreferenceUtil
import android.content.Context
import javax.inject.Inject

class ManagerPreferences @Inject constructor(context: Context) {
    private val preferences = SharedPreferenceUtil(context.applicationContext, Config.USER_PREFERENCES_NAME)

    var currentBuilding by preferences.int("current_building")
    var isInstaller by preferences.boolean("installer_unlocked")

    fun clear() = preferences.clear()
}
