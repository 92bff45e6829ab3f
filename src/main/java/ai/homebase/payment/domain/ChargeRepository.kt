/*
 * Declares the suspend calls behind a one-off charge: fetching a nonce, quoting the fee for an
 * amount on a funding source, and posting the charge for a tenant.
 */
package ai.homebase.payment.domain

import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.payment.domain.model.Nonce
import ai.homebase.payment.domain.model.PaymentChargeWrapper
import ai.homebase.payment.domain.model.PaymentFeeWrapper

interface ChargeRepository {
    suspend fun getNonce(): ResultWrapper<Nonce>

    suspend fun getPaymentFeeAmount(
        fundingSourceId: Int,
        tenantId: Int,
        amount: Int
    ): ResultWrapper<PaymentFeeWrapper>

    suspend fun postPayment(chargeWrapper: PaymentChargeWrapper, tenantId: Int): ResultWrapper<Unit>
}
