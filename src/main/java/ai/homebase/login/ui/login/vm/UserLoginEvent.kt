/*
 * One-shot outcomes of a login attempt, each a singleton without payload.
 */
package ai.homebase.login.ui.login.vm

sealed class UserLoginEvent {
    object LoginSuccess : UserLoginEvent()
    object LoginFailure : UserLoginEvent()
}
