/*
 * Outcomes of an account deletion request that the delete-account screen reacts to.
 */
package ai.homebase.auxiliary.ui.account

sealed class DeleteAccountEvent {
    object AccountDeleteFailure : DeleteAccountEvent()
    object AccountDeleteSuccess : DeleteAccountEvent()

}
