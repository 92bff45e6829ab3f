/*
 * Button flags; both default to false, so the button starts disabled.
 */
package ai.homebase.login.ui.register.vm

data class CreateAccountViewState(
    val isButtonEnabled: Boolean = false,
    val isButtonLoading: Boolean = false
)
