/*
 * One-shot outcomes of submitting an internet tier, sent through the view model's event flow.
 */
package ai.homebase.resident.app.ui.wifi.vm

import ai.homebase.auxiliary.util.UiText

sealed class InternetSelectionEvents {
    object CurrentTierUpdated : InternetSelectionEvents()
    data class TierSelectionFailed(val message: UiText) : InternetSelectionEvents()
}
