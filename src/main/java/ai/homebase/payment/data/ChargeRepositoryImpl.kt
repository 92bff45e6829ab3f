/*
 * Charges a tenant through ChargeApi: it fetches a nonce, asks for the fee on a funding source for
 * an amount, then posts the payment. Each call runs on Dispatchers.IO inside safeApiCall and comes
 * back as a ResultWrapper, with responses mapped to domain models by toNonce and
 * toPaymentFeeWrapper. postPayment reads its nonce from the PaymentChargeWrapper it is given, so
 * the caller has to carry the value from getNonce into that wrapper.
 */
package ai.homebase.payment.data

import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.auxiliary.network.safeApiCall
import ai.homebase.payment.data.remote.ChargeApi
import ai.homebase.payment.data.remote.request.PostPaymentRequest
import ai.homebase.payment.data.remote.response.toPaymentFeeWrapper
import ai.homebase.payment.data.remote.response.toNonce
import ai.homebase.payment.domain.ChargeRepository
import ai.homebase.payment.domain.model.Nonce
import ai.homebase.payment.domain.model.PaymentChargeWrapper
import ai.homebase.payment.domain.model.PaymentFeeWrapper
import kotlinx.coroutines.Dispatchers
import javax.inject.Inject

class ChargeRepositoryImpl @Inject constructor(
    private val chargeApi: ChargeApi
) : ChargeRepository {

    /**
     * The response is mapped inside the block, so toNonce also runs on Dispatchers.IO.
     */
    override suspend fun getNonce(): ResultWrapper<Nonce> = safeApiCall(Dispatchers.IO) {
        val response = chargeApi.getNonce()
        response.toNonce()
    }

    override suspend fun getPaymentFeeAmount(
        fundingSourceId: Int,
        tenantId: Int,
        amount: Int
    ): ResultWrapper<PaymentFeeWrapper> =
        safeApiCall(Dispatchers.IO) {
            val response = chargeApi.getFundingSourceFee(fundingSourceId, tenantId, amount)
            response.toPaymentFeeWrapper()
        }

    override suspend fun postPayment(
        chargeWrapper: PaymentChargeWrapper,
        tenantId: Int
    ): ResultWrapper<Unit> {
        // The request is built before the call; the tenant id goes both into it and as a separate
        // argument next to balanceId.
        val request = PostPaymentRequest(
            fundingSourceID = chargeWrapper.fundingSource.id,
            nonce = chargeWrapper.nonce,
            paymentAmount = chargeWrapper.amount,
            tenantID = tenantId
        )

        return when (
            val result = safeApiCall(Dispatchers.IO) {
                chargeApi.postPayment(
                    balanceId = chargeWrapper.balanceId,
                    requestBody = request,
                    tenantId = tenantId
                )
            }
        ) {
            is ResultWrapper.Success -> {
                // A Success only means the call completed; a response whose isSuccessful is false
                // is turned into NetworkError, and its contents are not passed on.
                if (result.value.isSuccessful) {
                    ResultWrapper.Success(Unit)
                } else {
                    ResultWrapper.Failure.NetworkError
                }
            }
            is ResultWrapper.Failure -> result
        }
    }
}
