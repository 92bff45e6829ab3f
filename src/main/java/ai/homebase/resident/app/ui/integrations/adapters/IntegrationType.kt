/*
 * Maps each integration variant, including its enabled state, to the drawable resource that
 * displays it.
 */
package ai.homebase.resident.app.ui.integrations.adapters

import ai.homebase.resident.app.R
import androidx.annotation.DrawableRes

enum class IntegrationType(@DrawableRes val displayDrawable: Int) {
    Walmart(R.drawable.walmart_inhome_more),
    WalmartEnabled(R.drawable.walmart_inhome_more_enabled)
}
