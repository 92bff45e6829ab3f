/*
 * Bundles a lease's current tier, Ssid details, FAQ link and enable flag.
 */
package ai.homebase.resident.app.domain.model

import ai.homebase.auxiliary.domain.model.InternetTier

data class InternetPlan(
    val internetTier: InternetTier,
    val ssid: Ssid,
    val faqUrl: String,
    val enable: Boolean
)
