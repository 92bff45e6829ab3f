package ai.homebase.iot.domain.helpers

import ai.homebase.essential.util.SharedPreferenceUtil

import com.google.gson.Gson

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

// Keeps the property as a JSON string under the given key; null removes the stored value.
class PreferenceJsonDelegate<T> (
    private val util: SharedPreferenceUtil,
    private val key: String,
    private val clazz: Class<T>
) : ReadWriteProperty<Any?, T?> {

    /**
     * A missing key yields null, because Gson returns null for null input.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): T? =
        Gson().fromJson(util.preferences.getString(key, null), clazz)

    /**
     * Serializing as Any makes Gson use the runtime class; apply() updates memory at once and disk
     * in the background.
     */
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) =
        util.preferences.edit().putString(
            key,
            value?.let { Gson().toJson(it, Any::class.java) }
        ).apply()
}
