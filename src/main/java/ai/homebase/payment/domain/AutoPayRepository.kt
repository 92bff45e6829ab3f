/*
 * Declares suspend operations to create, update and delete a tenant's recurring payment on a
 * balance. Each one returns its outcome inside a ResultWrapper.
 */
package ai.homebase.payment.domain

import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.payment.domain.model.RecurringPayment
import ai.homebase.payment.presentation.balance.vm.PaymentType

interface AutoPayRepository {
    suspend fun createAutoPay(tenantId: Int, amount: Int, fundingSourceId: Int, recursOnDay: Int, balanceId: String, localTime: String, paymentType: PaymentType): ResultWrapper<RecurringPayment>
    suspend fun deleteAutoPay(tenantId: Int, balanceId: String, recurringPaymentId: String): ResultWrapper<Unit>
    /**
     * Takes the same fields as createAutoPay, plus the id of the recurring payment to change.
     */
    suspend fun updateAutoPay(recurringPaymentId: String, tenantId: Int, amount: Int, fundingSourceId: Int, recursOnDay: Int, balanceId: String, localTime: String, paymentType: PaymentType): ResultWrapper<RecurringPayment>
}
