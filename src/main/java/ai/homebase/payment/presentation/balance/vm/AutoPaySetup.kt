/*
 * Immutable auto-pay configuration with day, amount, interest, funding source and optional
 * recurring payment id; payment type defaults to Custom.
 */
package ai.homebase.payment.presentation.balance.vm

import ai.homebase.auxiliary.model.FundingSource

data class AutoPaySetup(
    val day: Int,
    val paymentType: PaymentType = PaymentType.Custom,
    val paymentAmount: Int,
    val interestAmount: Int,
    val fundingSource: FundingSource,
    val recurringPaymentId: String?
)
