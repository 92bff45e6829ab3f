/*
 * Keeps the Pusher user id and token as nullable strings in a preferences file separate from the
 * user settings, and clear() delegates to that file's SharedPreferenceUtil.
 */
package ai.homebase.auxiliary

import ai.homebase.essential.Config
import ai.homebase.essential.util.SharedPreferenceUtil
import android.content.Context
import javax.inject.Inject

class PusherUserPreferences @Inject constructor(context: Context) {
    private val preferences = SharedPreferenceUtil(context.applicationContext, Config.PUSHER_PREFERENCES_NAME)

    var userId: String? by preferences.string("userId")
    var token: String? by preferences.string("token")

    fun clear() = preferences.clear()
}
