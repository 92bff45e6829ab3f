/*
 * Holds a balance with its header, recurring payments, late-fee settings, ledger and total, and
 * filters the recurring payments by tenant id.
 */
package ai.homebase.payment.domain.model

import ai.homebase.payment.presentation.balance.vm.PaymentType

data class Balance(
    val balanceHeader: BalanceHeader,
    val recurringPayments: List<RecurringPayment>,
    val currency: String,
    val lateFeeSettings: LateFeeSettings,
    val lateFeeSuspension: LateFeeSuspension,
    val ledger: Ledger,
    val totalBalance: Int
) {
    /**
     * Keeps the payments whose tenantID equals userId, in list order, and returns an empty list
     * when none match.
     */
    fun getRecurringPayments(userId: Int): List<RecurringPayment> {
        val recurringPayments = mutableListOf<RecurringPayment>()
        this.recurringPayments.forEach { recurringPayment ->
            if(recurringPayment.tenantID == userId) {
                recurringPayments.add(recurringPayment)
            }
        }
        return recurringPayments
    }

    /**
     * First collects the payments of other tenants, then returns true at the first one with
     * PaymentType.FullBalance. If the list holds only the user's own payments, the result is
     * false.
     */
    fun isOtherRecurringPaymentFullBalanceEnabled(userId: Int): Boolean {
        val recurringPayments = mutableListOf<RecurringPayment>()
        this.recurringPayments.forEach { recurringPayment ->
            if(recurringPayment.tenantID != userId) {
                recurringPayments.add(recurringPayment)
            }
        }
        if(recurringPayments.isEmpty()) {
            return false
        }
        recurringPayments.forEach { recurringPayment ->
            if( recurringPayment.paymentType == PaymentType.FullBalance) {
                return true
            }
        }

        return false
    }

}
