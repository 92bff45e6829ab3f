/*
 * Immutable balance state whose defaults describe a load in progress with no balance or recurring
 * payment yet.
 */
package ai.homebase.payment.presentation.balance.vm

import ai.homebase.payment.domain.model.Balance
import ai.homebase.payment.domain.model.RecurringPayment

data class BalanceState(
    val isLoading: Boolean = true,
    val isDisableAutoPayLoading: Boolean = false,
    val balance: Balance? = null,
    val isError: Boolean = false,
    val recurringPayment: RecurringPayment? = null
)
