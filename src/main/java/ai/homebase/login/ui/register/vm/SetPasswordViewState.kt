/*
 * Holds the loading flag for the set-password screen's continue action.
 */
package ai.homebase.login.ui.register.vm

data class SetPasswordViewState(
    val isContinueLoading: Boolean = false,
)
