/*
 * Screen state for deleting an account, holding whether a delete request is running.
 */
package ai.homebase.auxiliary.ui.account

data class DeleteAccountViewState(
    val isDeletePending: Boolean = false,
)
