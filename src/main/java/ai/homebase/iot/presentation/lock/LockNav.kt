/*
 * Declares two navigation callbacks; only the intercom one carries an error message.
 */
package ai.homebase.iot.presentation.lock

interface LockNav {
    fun onWidgetTutorial()
    fun onIntercomWithError(error: String)
}
