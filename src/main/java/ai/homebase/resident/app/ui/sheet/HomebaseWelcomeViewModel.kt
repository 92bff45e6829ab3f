/*
 * Decides whether the welcome sheet and the wifi awareness sheet should appear, and sends an event
 * for each. Flags in UserPreferences make each sheet show at most once, unless the welcome sheet
 * is forced.
 */
package ai.homebase.resident.app.ui.sheet

import ai.homebase.auxiliary.UserPreferences
import ai.homebase.auxiliary.ui.base.EventViewModel
import javax.inject.Inject

class HomebaseWelcomeViewModel @Inject constructor(
    private val userPreferences: UserPreferences
) : EventViewModel<HomebaseWelcomeEvent>() {

    fun showWelcomeStaySheet(forceShow: Boolean = false) {
        // This is read before any flag changes, so for a user who has seen neither sheet,
        // showWifiOnNext is true.
        val userHasNoInternetSubscription = userPreferences.welcomeWifiModalShown.not()
        if(forceShow || userPreferences.welcomeStayModalShown.not()) {
            // The flag is set before the event is sent, so a repeated call sends nothing.
            userPreferences.welcomeStayModalShown = true
            sendEvent(HomebaseWelcomeEvent.OnShowWelcomeModal(showWifiOnNext = userHasNoInternetSubscription))
        }
    }

    fun showWifiAwarenessSheet() {
        if(userPreferences.welcomeWifiModalShown.not()) {
            userPreferences.welcomeWifiModalShown = true
            sendEvent(HomebaseWelcomeEvent.OnShowWifiAwarenessModal)
        }
    }
}
