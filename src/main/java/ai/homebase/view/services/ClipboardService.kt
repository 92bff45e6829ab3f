/*
 * Copies plain text to the system clipboard under a caller-given label, replacing whatever primary
 * clip was there.
 */
package ai.homebase.view.services

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

object ClipboardService {

    fun saveToClipboard(context: Context, label: String, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
    }
}
