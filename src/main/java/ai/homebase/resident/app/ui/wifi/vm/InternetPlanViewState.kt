/*
 * Holds the Wi-Fi screen's state; the defaults describe loading, with the password hidden and no
 * plan or error.
 */
package ai.homebase.resident.app.ui.wifi.vm

import ai.homebase.resident.app.domain.model.InternetPlan

data class InternetPlanViewState(
    val isLoading: Boolean = true,
    val ssid: String = "",
    val password: String = "",
    val isPasswordHidden: Boolean = true,
    val errorState: ErrorState? = null,
    val internetPlan: InternetPlan? = null,
    val enable: Boolean = true
) {
    /**
     * code stays 0 unless an HTTP error supplies one.
     */
    data class ErrorState(val code: Int = 0)
}
