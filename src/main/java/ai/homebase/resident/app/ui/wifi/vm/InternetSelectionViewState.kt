/*
 * Immutable snapshot replaced via copy; defaults mean loading, no tiers, and empty building name
 * and link.
 */
package ai.homebase.resident.app.ui.wifi.vm

import ai.homebase.auxiliary.domain.model.InternetTier

data class InternetSelectionViewState(
    val isLoading: Boolean = true,
    val currentTier: InternetTier? = null,
    val availableTiers: List<InternetTier> = emptyList(),
    val buildingName: String = "",
    val learnMoreUrl: String = ""
)
