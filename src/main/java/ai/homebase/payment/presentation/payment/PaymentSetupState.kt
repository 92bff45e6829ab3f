/*
 * Describes the whole payment setup screen, nesting the funding source state and starting with a
 * loading balance text and an amount of zero.
 */
package ai.homebase.payment.presentation.payment

import ai.homebase.auxiliary.util.UiText
import ai.homebase.payment.R

data class PaymentSetupState(
    val isReviewButtonLoading: Boolean = false,
    val currentBalanceDisplay: UiText = UiText.Resource(R.string.loading_dot_dot),
    val amount: Int = 0,
    val fundingSourceState: PaymentSetupFundingSourceState = PaymentSetupFundingSourceState(),
    val reviewButtonLoading: Boolean = false,
)
