/*
 * Lets a settings screen pass a URI to its host activity.
 */
package ai.homebase.auxiliary.ui.config

import android.net.Uri

interface ApplicationSettingNav {
    fun setIntentData(data: Uri?)
}
