/*
 * Exposes per-user settings as properties backed by the inherited shared preferences, each bound
 * to its own key. Simple values use the inherited string, boolean and int delegates. List and
 * ordering objects go through GsonPreferenceDelegate, which parses the stored JSON on every read
 * and writes JSON back on assignment; assigning null clears the key.
 */
package ai.homebase.auxiliary

import ai.homebase.auxiliary.model.HiddenDeviceList
import ai.homebase.auxiliary.model.widget.WidgetLockList
import ai.homebase.auxiliary.util.SimpleUserPreferences
import android.content.Context
import javax.inject.Inject

open class UserPreferences @Inject constructor(context: Context) : SimpleUserPreferences(context) {
    var pendingEmail by preferences.string(key = "pending_email")
    var hasProvidedExternalLinkWarning by preferences.boolean(key = "external_link_warning")
    var currentBuilding by preferences.int(key = "current_building")
    var widgetLocks by GsonPreferenceDelegate(
        preferences,
        key = "widget_lock_list",
        clazz = WidgetLockList::class.java
    )
    var widgetCommunity by preferences.string(key = "widget_lock_list_community")
    var widgetState by preferences.string(key = "widget_state")

    var hiddenDevices by GsonPreferenceDelegate(
        preferences,
        key = "hidden_device_list",
        clazz = HiddenDeviceList::class.java
    )

    /**
     * lockOrder and lightOrder share the ObjectPriority type but use separate keys, so each
     * ordering is stored independently.
     */
    var lockOrder by GsonPreferenceDelegate(
        preferences,
        key = "lock_list_order",
        clazz = ObjectPriority::class.java
    )

    var lightOrder by GsonPreferenceDelegate(
        preferences,
        key = "light_list_order",
        clazz = ObjectPriority::class.java
    )

    var welcomeStayModalShown by preferences.boolean(key = "welcome_stay_modal_shown")

    var welcomeWifiModalShown by preferences.boolean(key = "welcome_internet_awareness_modal_shown")
}
