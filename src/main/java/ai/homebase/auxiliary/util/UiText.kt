/*
 * Holds either literal text or a string resource with arguments, and resolves it with a Context.
 */
package ai.homebase.auxiliary.util

import android.content.Context
import java.util.Locale

sealed class UiText {
    data class Static(val value: String) : UiText()
    class Resource(val resId: Int, vararg val args: Any) :
        UiText()

    fun asString(context: Context): String {
        return when (this) {
            is Static -> value
            is Resource -> {
                val string = context.getString(resId)
                // Formatting happens only when arguments exist, so a resource containing a bare %
                // still works without args.
                return if (args.isNotEmpty())
                    String.format(Locale.getDefault(), string, *args)
                else string
            }
        }
    }
}
