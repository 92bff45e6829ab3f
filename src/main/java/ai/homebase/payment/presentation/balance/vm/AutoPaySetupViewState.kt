/*
 * Immutable auto-pay setup state; nullable fields stay null until set, and as a data class it is
 * updated through copy().
 */
package ai.homebase.payment.presentation.balance.vm

import ai.homebase.auxiliary.model.FundingSource

data class AutoPaySetupViewState(
    val isContinueLoading: Boolean = false,
    val day: Int? = null,
    val paymentType: PaymentType = PaymentType.Custom,
    val paymentAmount: Int? = null,
    val fundingSource: FundingSource? = null,
    val recurringPaymentId: String? = null,
    val preventFullBalanceConfiguration: Boolean = false,
)
