/*
 * Looks up a single payment method by loading every payment method for the tenant and picking one
 * by id. A repository failure is passed through unchanged.
 */
package ai.homebase.payment.domain.uc

import ai.homebase.auxiliary.model.FundingSource
import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.payment.domain.FundingSourceRepository

import javax.inject.Inject

class GetPaymentMethodUc @Inject constructor(
    private val fundingSourceRepository: FundingSourceRepository
) {
    suspend operator fun invoke(
        tenantId: Int,
        paymentMethodId: Int
    ): ResultWrapper<FundingSource> {
        val result = fundingSourceRepository.getPaymentMethods(tenantId)
        return when (result) {
            is ResultWrapper.Success -> {
                // find returns the first match, so with duplicate ids the earliest in the list
                // wins. No match yields a generic "Payment method not found" error instead of a
                // Success.
                result.value.find { it.id == paymentMethodId }.let {
                    if (it == null) {
                        ResultWrapper.createGenericError("Payment method not found")
                    } else {
                        ResultWrapper.Success(it)
                    }
                }
            }
            is ResultWrapper.Failure -> result
        }
    }
}
