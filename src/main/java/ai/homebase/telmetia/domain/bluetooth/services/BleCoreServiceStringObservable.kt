/*
 * Delegate for a nullable value that, after each assignment, casts the old and new values to
 * String? and does nothing more with them.
 */
package ai.homebase.telmetia.domain.bluetooth.services

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class BleCoreServiceStringObservable(initialValue: Any?) :
    ObservableProperty<Any?>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {
        // Values must be String or null, otherwise this cast throws ClassCastException.
        val newState: String? = newValue as String?
        val oldState: String? = oldValue as String?
    }
}
