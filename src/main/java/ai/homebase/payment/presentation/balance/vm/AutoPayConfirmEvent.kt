/*
 * Outcomes of saving autopay settings: the save either succeeded or failed.
 */
package ai.homebase.payment.presentation.balance.vm

sealed class AutoPayConfirmEvent {
    object UpdateSuccess : AutoPayConfirmEvent()
    object UpdateFailure : AutoPayConfirmEvent()
}
