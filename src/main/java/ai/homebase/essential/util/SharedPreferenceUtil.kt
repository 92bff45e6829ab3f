package ai.homebase.essential.util

import android.content.Context
import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * One SharedPreferences file, named by [name], with property delegates that read and write single
 * keys of it. Writes are applied asynchronously; reads see them at once.
 */
class SharedPreferenceUtil(context: Context, name: String) {

    val preferences: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    fun string(key: String): ReadWriteProperty<Any, String?> =
        delegate({ getString(key, null) }, { putString(key, it) })

    fun boolean(key: String): ReadWriteProperty<Any, Boolean> =
        delegate({ getBoolean(key, false) }, { putBoolean(key, it) })

    fun booleanDefTrue(key: String): ReadWriteProperty<Any, Boolean> =
        delegate({ getBoolean(key, true) }, { putBoolean(key, it) })

    /**
     * Unset reads as -1, which for the dark-mode setting is AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM.
     */
    fun int(key: String): ReadWriteProperty<Any, Int> =
        delegate({ getInt(key, -1) }, { putInt(key, it) })

    fun clear() = preferences.edit().clear().apply()

    private fun <T> delegate(
        read: SharedPreferences.() -> T,
        write: SharedPreferences.Editor.(T) -> SharedPreferences.Editor
    ) = object : ReadWriteProperty<Any, T> {
        override fun getValue(thisRef: Any, property: KProperty<*>): T = preferences.read()

        override fun setValue(thisRef: Any, property: KProperty<*>, value: T) =
            preferences.edit().write(value).apply()
    }
}
