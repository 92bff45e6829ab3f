/*
 * Describes the funding source part of the setup screen; with no source chosen, it asks the user
 * to pick a payment method and keeps the disclaimer hidden.
 */
package ai.homebase.payment.presentation.payment

import ai.homebase.auxiliary.model.FundingSource
import ai.homebase.auxiliary.util.UiText
import ai.homebase.payment.R

data class PaymentSetupFundingSourceState(
    val fundingSource: FundingSource? = null,
    val description: UiText = UiText.Resource(R.string.select_a_payment_method),
    val disclaimer: UiText = UiText.Resource(R.string.empty),
    val disclaimerVisible: Boolean = false,
)
