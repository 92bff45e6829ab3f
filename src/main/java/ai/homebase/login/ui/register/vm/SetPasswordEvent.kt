/*
 * Events the set-password screen receives from its view model.
 */
package ai.homebase.login.ui.register.vm

import ai.homebase.auxiliary.util.UiText

sealed class SetPasswordEvent {
    data class DisplayError(val message: UiText) : SetPasswordEvent()

    object SetPasswordSuccess : SetPasswordEvent()
}
