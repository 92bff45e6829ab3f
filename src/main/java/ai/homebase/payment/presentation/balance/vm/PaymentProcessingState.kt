/*
 * Immutable screen state for a payment submission; its defaults describe the in-flight step,
 * showing the submitting header and a wait message.
 */
package ai.homebase.payment.presentation.balance.vm

import ai.homebase.auxiliary.util.UiText
import ai.homebase.payment.R

data class PaymentProcessingState(
    val isProcessing: Boolean = true,
    val isSuccess: Boolean = false,
    val header: UiText = UiText.Resource(R.string.submitting_payment),
    val description: UiText = UiText.Resource(R.string.one_moment)
)
