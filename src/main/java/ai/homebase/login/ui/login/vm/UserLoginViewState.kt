/*
 * Immutable login screen state, holding only whether a request is running.
 */
package ai.homebase.login.ui.login.vm

data class UserLoginViewState(
    val isLoading: Boolean = false
)
