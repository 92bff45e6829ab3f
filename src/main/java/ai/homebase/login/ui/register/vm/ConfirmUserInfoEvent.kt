/*
 * Outcomes that ConfirmUserInfoViewModel sends: confirmation succeeded, confirmation failed, or no
 * tenant user was found.
 */
package ai.homebase.login.ui.register.vm

sealed class ConfirmUserInfoEvent {
    object ConfirmUserInfoFailure: ConfirmUserInfoEvent()
    object ConfirmUserInfoSuccess: ConfirmUserInfoEvent()
    object UserNotFound: ConfirmUserInfoEvent()
}
