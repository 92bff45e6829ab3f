package ai.homebase.auxiliary

import ai.homebase.essential.util.SharedPreferenceUtil
import com.google.gson.Gson
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** Stores a value as JSON in the shared preferences under [key]; null removes the stored JSON. */
class GsonPreferenceDelegate<T>(
    private val util: SharedPreferenceUtil,
    private val key: String,
    private val clazz: Class<T>
) :
    ReadWriteProperty<Any?, T?> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): T? {
        // A missing key yields a null string, which Gson turns into a null result rather than
        // throwing.
        return Gson().fromJson(util.preferences.getString(key, null), clazz)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        // Serialising as Any writes the runtime type's fields. Passing null to putString removes
        // the key. apply() writes asynchronously.
        util.preferences.edit().putString(key, value?.let { Gson().toJson(it, Any::class.java) })
            .apply()
    }
}
