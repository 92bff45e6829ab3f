/*
 * Implements AutoPayRepository by turning recurring-payment create, update and delete requests
 * into AutoPayApi calls. Create and update build a request body, map PaymentType to an
 * isFullBalance flag, and return the recurringPayment from the API response. Every call goes
 * through safeApiCall with Dispatchers.IO, so each method returns a ResultWrapper rather than the
 * raw response.
 */
package ai.homebase.payment.data

import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.auxiliary.network.safeApiCall
import ai.homebase.payment.data.remote.AutoPayApi
import ai.homebase.payment.data.remote.request.PostAutoPayRequest
import ai.homebase.payment.data.remote.request.PutAutoPayRequest
import ai.homebase.payment.domain.AutoPayRepository
import ai.homebase.payment.domain.model.RecurringPayment
import ai.homebase.payment.presentation.balance.vm.PaymentType
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

/**
 * The only state is the injected AutoPayApi, so calls do not depend on each other or on their
 * order.
 */
class AutoPayRepositoryImpl @Inject constructor(
    private val autoPayApi: AutoPayApi
) : AutoPayRepository {
    override suspend fun createAutoPay(
        tenantId: Int,
        amount: Int,
        fundingSourceId: Int,
        recursOnDay: Int,
        balanceId: String,
        localTime: String,
        paymentType: PaymentType
    ): ResultWrapper<RecurringPayment> {
        return safeApiCall(Dispatchers.IO) {
            val body = PostAutoPayRequest(
                tenantID = tenantId,
                amount = amount,
                fundingSourceID = fundingSourceId,
                recursOnDay = recursOnDay,
                balanceID = balanceId,
                localTime = localTime,
                isFullBalance = when (paymentType) {
                    // This when has no else branch, so it covers exactly these two PaymentType
                    // cases; a new case stops compilation here until it is mapped.
                    PaymentType.Custom -> false
                    PaymentType.FullBalance -> true
                }
            )
            // balanceId is passed both as a separate argument and inside the body, and only the
            // response's recurringPayment field is returned.
            autoPayApi.postAutoPay(balanceId, body).recurringPayment
        }
    }

    override suspend fun updateAutoPay(
        recurringPaymentId: String,
        tenantId: Int,
        amount: Int,
        fundingSourceId: Int,
        recursOnDay: Int,
        balanceId: String,
        localTime: String,
        paymentType: PaymentType
    ): ResultWrapper<RecurringPayment> {
        return safeApiCall(Dispatchers.IO) {
            val body = PutAutoPayRequest(
                tenantID = tenantId,
                amount = amount,
                fundingSourceID = fundingSourceId,
                recursOnDay = recursOnDay,
                balanceID = balanceId,
                localTime = localTime,
                recurringPaymentID = recurringPaymentId,
                isFullBalance = when (paymentType) {
                    PaymentType.Custom -> false
                    PaymentType.FullBalance -> true
                }
            )
            // Unlike create, the update body also carries recurringPaymentID, the same id that is
            // passed as a separate argument.
            autoPayApi.putAutoPay(balanceId, recurringPaymentId, body).recurringPayment
        }
    }

    override suspend fun deleteAutoPay(
        tenantId: Int,
        balanceId: String,
        recurringPaymentId: String
    ): ResultWrapper<Unit> {
        val result = safeApiCall(Dispatchers.IO) {
            autoPayApi.deleteAutoPay(balanceId, recurringPaymentId, tenantId, balanceId, recurringPaymentId)
        }
        // A Failure is returned unchanged, while a Success is passed to getEmptyResult to produce
        // the ResultWrapper<Unit> this method returns.
        return when (result) {
            is ResultWrapper.Success -> result.getEmptyResult(result.value)
            is ResultWrapper.Failure -> result
        }
    }
}
