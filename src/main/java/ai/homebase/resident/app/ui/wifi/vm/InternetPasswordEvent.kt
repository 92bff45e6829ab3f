/*
 * Outcomes of a Wi-Fi password update that the view model reports once.
 */
package ai.homebase.resident.app.ui.wifi.vm

sealed class InternetPasswordEvent {
    object PasswordRequirementFailure : InternetPasswordEvent()
    object UpdateFailure : InternetPasswordEvent()
    object UpdateSuccess : InternetPasswordEvent()
}
