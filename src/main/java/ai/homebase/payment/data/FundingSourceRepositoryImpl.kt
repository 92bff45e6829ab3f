/*
 * Lists and deletes a tenant's funding sources and sets the default one, through FundingSourceApi.
 * Each method runs its call on Dispatchers.IO inside safeApiCall. The list comes back as the
 * tenantFundingSources of the response. Delete and set-default map a Success through
 * getEmptyResult to a ResultWrapper<Unit> and pass a Failure on unchanged. The repository keeps no
 * state beyond the api it is given, so its methods can be called in any order.
 */
package ai.homebase.payment.data

import ai.homebase.auxiliary.model.FundingSource
import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.auxiliary.network.safeApiCall
import ai.homebase.payment.data.remote.FundingSourceApi
import ai.homebase.payment.data.remote.request.PutDefaultFundingSource
import ai.homebase.payment.domain.FundingSourceRepository
import kotlinx.coroutines.Dispatchers

class FundingSourceRepositoryImpl(private val fundingSourceApi: FundingSourceApi) :
    FundingSourceRepository {
    override suspend fun getPaymentMethods(tenantId: Int): ResultWrapper<List<FundingSource>> {
        return safeApiCall(Dispatchers.IO) {
            // The tenant is both the payer and the tenant here
            fundingSourceApi.getFundingSources(
                tenantID = tenantId,
                queryTenantID = tenantId
            ).tenantFundingSources
        }
    }

    override suspend fun deletePaymentMethod(
        tenantId: Int,
        paymentMethodId: Int
    ): ResultWrapper<Unit> {
        return when (
            val result = safeApiCall(Dispatchers.IO) {
                fundingSourceApi.deleteFundingSource(
                    tenantID = tenantId,
                    fundingSourceID = paymentMethodId
                )
            }
        ) {
            is ResultWrapper.Success -> result.getEmptyResult(result.value)
            is ResultWrapper.Failure -> result
        }
    }

    override suspend fun setDefaultPaymentMethod(
        tenantId: Int,
        currentPaymentMethodId: Int,
        newPaymentMethodId: Int
    ): ResultWrapper<Unit> {
        return when (
            val result = safeApiCall(Dispatchers.IO) {
                // The body is built inside the block, so it is created on Dispatchers.IO too. It
                // carries both the current and the new funding source ids, and the tenant id is
                // sent both in the body and as a call argument.
                val requestBody = PutDefaultFundingSource(
                    newFundingSourceId = newPaymentMethodId,
                    currentFundingSourceId = currentPaymentMethodId,
                    tenantId = tenantId
                )

                fundingSourceApi.putDefaultFundingSource(
                    tenantID = tenantId,
                    requestBody = requestBody
                )
            }
        ) {
            is ResultWrapper.Success -> result.getEmptyResult(result.value)
            is ResultWrapper.Failure -> result
        }
    }
}
