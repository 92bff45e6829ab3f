/*
 * Callback for transitions of the soft keyboard between shown and hidden.
 */
package ai.homebase.resident.app.activity

interface OnKeyboardVisibilityListener {
    fun onVisibilityChanged(visible: Boolean)
}
