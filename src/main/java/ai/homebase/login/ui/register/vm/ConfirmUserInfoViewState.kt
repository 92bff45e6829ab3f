/*
 * Snapshot of the confirm-user-info screen. The defaults describe an empty form that is not
 * loading and has no image.
 */
package ai.homebase.login.ui.register.vm

data class ConfirmUserInfoViewState(
    val isContinueLoading: Boolean = false,
    val email: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val phone: String = "",
    val initials: String = "",
    val imageLink: String? = null
)
