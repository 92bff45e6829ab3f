package ai.homebase.auxiliary

import ai.homebase.essential.util.SharedPreferenceUtil
import com.google.gson.Gson
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

// Keeps the value as a JSON string under the given key; null removes the stored JSON.
class PreferenceJsonDelegate1<T>(
        private val util: SharedPreferenceUtil,
        private val key: String,
        private val clazz: Class<T>
) : ReadWriteProperty<Any, T?> {

    /**
     * A missing key returns null, because Gson's fromJson gives null for null input.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): T?
            = Gson().fromJson(util.preferences.getString(key, null), clazz)

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T?) {
        // Serialising as Any writes the runtime type's fields; apply() saves asynchronously.
        util.preferences.edit().putString(key, value?.let { Gson().toJson(value, Any::class.java) }).apply()
    }
}
