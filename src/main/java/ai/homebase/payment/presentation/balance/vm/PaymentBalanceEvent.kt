/*
 * Sealed set of balance events, so an exhaustive when expression over it must cover any subclass
 * that is added.
 */
package ai.homebase.payment.presentation.balance.vm

import ai.homebase.payment.domain.model.BalanceHeader
import ai.homebase.payment.domain.model.LateFeeSettings
import ai.homebase.payment.domain.model.RecurringPayment

sealed class PaymentBalanceEvent {
    data class PaymentPolicy(
        val balanceHeader: BalanceHeader,
        val lateFeeSettings: LateFeeSettings
    ) : PaymentBalanceEvent()
    /**
     * Data-less outcomes are singleton objects, compared by identity.
     */
    object DisableAutoPaySuccess : PaymentBalanceEvent()
    object DisableAutoPayFailure : PaymentBalanceEvent()
    /**
     * The flag here and in EditAutoPay matches the field of the same name in
     * AutoPaySetupViewState.
     */
    data class SetupAutoPay(val preventFullBalanceConfiguration: Boolean) : PaymentBalanceEvent()
    object ShowAutoPaySheet : PaymentBalanceEvent()
    data class EditAutoPay(val recurringPayment: RecurringPayment, val preventFullBalanceConfiguration: Boolean) : PaymentBalanceEvent()
}
