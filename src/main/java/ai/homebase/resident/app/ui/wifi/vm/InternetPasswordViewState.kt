/*
 * Holds the password screen's UI state, which starts out not loading.
 */
package ai.homebase.resident.app.ui.wifi.vm

data class InternetPasswordViewState(
    val isLoading: Boolean = false
)
