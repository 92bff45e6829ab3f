/*
 * A singleton version of the same device label logic: the manufacturer with its first letter
 * capitalized, then a space, then the model, unchanged.
 */
package ai.homebase.auxiliary.services

import android.content.Context
import android.os.Build
import java.util.Locale
import kotlin.text.titlecase

object MobileService {

    public fun getDeviceName(context: Context): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        return capitalize(manufacturer) + " " + model
    }

    /**
     * For example, "google" becomes "Google", while "LGE" stays as it is because its first
     * character is not lowercase.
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
        return capitalizedValue;
    }
}
