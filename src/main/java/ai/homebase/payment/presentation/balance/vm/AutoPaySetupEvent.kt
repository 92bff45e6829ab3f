/*
 * Sealed set of auto-pay setup validation outcomes: invalid day, funding source or amount (the day
 * and amount cases carry the nullable rejected value), an unavailable full-balance configuration
 * case, and a validated result.
 */
package ai.homebase.payment.presentation.balance.vm

import ai.homebase.auxiliary.model.FundingSource

sealed class AutoPaySetupEvent {
    data class InvalidDay(val day: Int?) : AutoPaySetupEvent()
    object InvalidFundingSource : AutoPaySetupEvent()
    data class InvalidPaymentAmount(val amount: Int?) : AutoPaySetupEvent()
    object FullBalanceConfigurationNoAvailable : AutoPaySetupEvent()
    /**
     * Unlike AutoPaySetup, the amount here may be null; the day-of-month warning defaults to
     * false.
     */
    data class AutoPaySetupValidated(
        val day: Int,
        val amount: Int?,
        val interestAmount: Int,
        val paymentType: PaymentType,
        val fundingSource: FundingSource,
        val recurringPaymentId: String?,
        val showDayOfMonthWarning: Boolean = false
    ) : AutoPaySetupEvent()
}
