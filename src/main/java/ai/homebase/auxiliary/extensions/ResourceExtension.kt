/*
 * Reads system bar heights from platform dimension resources and reports whether the configuration
 * is in night mode.
 */
package ai.homebase.auxiliary.extensions

import android.content.res.Configuration
import android.content.res.Resources

val Resources.statusBarHeight: Int
    get() {
        val id = getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier returns 0 when the resource is absent, so the height falls back to 0.
        return if (id > 0) {
            getDimensionPixelSize(id)
        } else {
            0
        }
    }

val Resources.navigationBarHeight: Int
    get() {
        val id = getIdentifier("navigation_bar_height", "dimen", "android")
        return if (id > 0) {
            getDimensionPixelSize(id)
        } else {
            0
        }
    }

/**
 * Masking keeps only the night bits of uiMode, ignoring the UI mode type bits.
 */
val Resources.isNightMode: Boolean
    get() = configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
