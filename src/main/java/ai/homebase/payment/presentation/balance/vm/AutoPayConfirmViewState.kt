/*
 * Immutable state for the auto-pay confirmation screen; the setup stays null unless supplied.
 */
package ai.homebase.payment.presentation.balance.vm

data class AutoPayConfirmViewState(
    val isSaveLoading: Boolean = false,
    val autoPaySetup: AutoPaySetup? = null
)
