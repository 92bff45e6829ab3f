/*
 * Contract for the stay welcome sheets: one for an active stay, one for an upcoming stay with its
 * pre-lease, and a dismiss call.
 */
package ai.homebase.resident.app.ui.sheet

import ai.homebase.auxiliary.domain.model.PreLease
import android.content.Context

interface StayWelcomeSheet {
    fun showActiveStayWelcomeSheet(
        context: Context,
        onNextSelected: (() -> Unit)? = null
    )
    fun showUpcomingStayWelcomeSheet(
        context: Context,
        preLease: PreLease,
        onNextSelected: (() -> Unit)? = null
    )
    fun dismissStayWelcomeSheet()
}
