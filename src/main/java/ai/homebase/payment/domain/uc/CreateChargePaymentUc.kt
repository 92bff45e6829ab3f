/*
 * Fetches a fee and then a nonce from the charge repository, and packs them with the caller's
 * inputs into one charge wrapper.
 */
package ai.homebase.payment.domain.uc

import ai.homebase.auxiliary.domain.model.UserTenant
import ai.homebase.auxiliary.model.FundingSource
import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.payment.domain.ChargeRepository
import ai.homebase.payment.domain.model.PaymentChargeWrapper

import javax.inject.Inject

class CreateChargePaymentUc @Inject constructor(
    private val chargeRepository: ChargeRepository
) {

    suspend operator fun invoke(
        paymentAmount: Int,
        fundingSource: FundingSource,
        balanceId: String,
        tenant: UserTenant
    ): ResultWrapper<PaymentChargeWrapper> {
        // The fee is looked up for this funding source, tenant actor and amount; a failure is
        // returned at once, so no nonce is requested.
        val feeRate = when (val result = chargeRepository.getPaymentFeeAmount(fundingSource.id, tenant.actorId, paymentAmount)) {
            is ResultWrapper.Success -> result.value.fee
            is ResultWrapper.Failure -> return result
        }
        val nonce = when (val result = chargeRepository.getNonce()) {
            is ResultWrapper.Success -> result.value.nonce
            is ResultWrapper.Failure -> return result
        }
        // Both calls succeeded at this point; the amount and balance id are passed through
        // unchanged.
        return ResultWrapper.Success(PaymentChargeWrapper(fundingSource, paymentAmount, feeRate, nonce, balanceId))
    }
}
