/*
 * Stores the resident's building and the saved lock and light list orders. The two orders go
 * through GsonPreferenceDelegate as ObjectPriority objects, while the building uses the plain
 * string delegate, and all three share the user preferences file name with ManagerPreferences.
 */
package ai.homebase.auxiliary

import ai.homebase.essential.Config
import ai.homebase.essential.util.SharedPreferenceUtil
import android.content.Context
import javax.inject.Inject

class ResidentPreferences @Inject constructor(context: Context) {
    private val preferences = SharedPreferenceUtil(context.applicationContext, Config.USER_PREFERENCES_NAME)

    var building: String? by preferences.string("building")
    var lockOrder: ObjectPriority? by GsonPreferenceDelegate(preferences, "lock_list_order", ObjectPriority::class.java)
    var lightOrder: ObjectPriority? by GsonPreferenceDelegate(preferences, "light_list_order", ObjectPriority::class.java)

    fun clear() = preferences.clear()
}
