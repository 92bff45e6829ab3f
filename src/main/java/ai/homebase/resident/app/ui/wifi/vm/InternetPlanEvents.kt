/*
 * Events for the internet plan screen; ChangePlanEvent may carry no current plan, and
 * ClipboardPassword carries the password text.
 */
package ai.homebase.resident.app.ui.wifi.vm

import ai.homebase.resident.app.domain.model.InternetPlan

sealed class InternetPlanEvents {
    data class ChangePlanEvent(val currentPlan: InternetPlan?) : InternetPlanEvents()
    data class ClipboardPassword(val password: String) : InternetPlanEvents()
    object Idle : InternetPlanEvents()
}
