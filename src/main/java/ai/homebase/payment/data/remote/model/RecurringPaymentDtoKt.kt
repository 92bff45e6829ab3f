/*
 * Converts recurring payment DTOs into the domain RecurringPayment. The created, updated and
 * deleted timestamps are dropped, and the full-balance flag becomes a PaymentType.
 */
package ai.homebase.payment.data.remote.model

import ai.homebase.payment.domain.model.RecurringPayment
import ai.homebase.payment.presentation.balance.vm.PaymentType

fun RecurringPaymentDto.toRecurringPayment() = RecurringPayment(
        id = id,
        amount = amount,
        recursOnDay = recursOnDay,
        balanceID = balanceID,
        fundingSourceID = fundingSourceID,
        tenantID = tenantID,
        last_charged_on = last_charged_on,
        starts_on = starts_on,
        paymentType = when (isFullBalancePayment) {
                // pay_full_amount_due true gives FullBalance and false gives Custom; the when
                // covers both Boolean values, so it needs no else.
                true -> PaymentType.FullBalance
                false -> PaymentType.Custom
        },
)

/**
 * Maps each element in order; an empty list gives an empty list.
 */
fun List<RecurringPaymentDto>.toRecurringPayments() = map { it.toRecurringPayment() }
