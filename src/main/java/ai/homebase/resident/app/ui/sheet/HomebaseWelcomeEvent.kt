/*
 * Requests from the welcome view model to show a sheet.
 */
package ai.homebase.resident.app.ui.sheet

sealed class HomebaseWelcomeEvent {
    data class OnShowWelcomeModal(val showWifiOnNext: Boolean): HomebaseWelcomeEvent()
    object OnShowWifiAwarenessModal: HomebaseWelcomeEvent()
}
