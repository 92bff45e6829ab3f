/*
 * Holds the next button's loading flag and the last submitted email or code.
 */
package ai.homebase.login.ui.login.vm

data class WelcomeViewState(
    val isButtonNextLoading: Boolean = false,
    val email: String = "",
)
