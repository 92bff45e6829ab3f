/*
 * Holds the tiers a building offers, together with an FAQ link.
 */
package ai.homebase.resident.app.domain.model

import ai.homebase.auxiliary.domain.model.InternetTier

data class BuildingInternetTiers(
    val availableTiers: List<InternetTier>,
    val faqUrl: String
)
