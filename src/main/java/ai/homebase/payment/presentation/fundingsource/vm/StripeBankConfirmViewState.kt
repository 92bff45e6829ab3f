/*
 * Immutable screen state for confirming a bank funding source; both text fields start as a loading
 * placeholder resource.
 */
package ai.homebase.payment.presentation.fundingsource.vm

import ai.homebase.auxiliary.util.UiText

data class StripeBankConfirmViewState(
    val isLoading: Boolean = false,
    val userAccount: UiText = UiText.Resource(ai.homebase.payment.R.string.loading_dot_dot),
    val paymentMethodDisplay: UiText = UiText.Resource(ai.homebase.payment.R.string.loading_dot_dot)
)
