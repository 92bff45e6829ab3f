/*
 * Declares the hook a debug screen calls to open shared access.
 */
package ai.homebase.auxiliary.ui.user.debug

import android.content.Context

interface SharedAccessMediator {
    fun startSharedAccess(context: Context)
}
