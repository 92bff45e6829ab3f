/*
 * Builds a device label from Build.MANUFACTURER and Build.MODEL, joined by a space. Only the
 * manufacturer's first character is capitalized.
 */
package ai.homebase.auxiliary.services

import android.content.Context
import android.os.Build
import java.util.Locale
import javax.inject.Inject
import kotlin.text.titlecase

class MobileDeviceNameService @Inject constructor(private val context: Context) {
    fun getDeviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        return capitalize(manufacturer) + " " + model
    }

    /**
     * Only a lowercase first character changes, and titlecase uses the default locale. For
     * example, "samsung" becomes "Samsung", "HTC" is unchanged, and an empty string is returned as
     * is.
     */
    private fun capitalize(value: String): String {
        if (value.isEmpty()) {
            return value
        }
        val first = value[0]
        var capitalizedValue = if (!Character.isLowerCase(first)) {
            value
        } else {
            first.titlecase(Locale.getDefault()) + value.substring(1)
        }
        return capitalizedValue
    }
}
