/*
 * Contract for showing and dismissing the internet awareness sheet, with wording picked by stay
 * status.
 */
package ai.homebase.resident.app.ui.sheet

import ai.homebase.resident.app.ui.home.enums.StayStatus
import android.content.Context

interface InternetAwarenessWelcomeSheet {
    fun showInternetAwarenessSheet(
        context: Context,
        stayStatus: StayStatus,
        onSelectPlan: () -> Unit
    )

    fun dismissInternetAwarenessSheet()
}
