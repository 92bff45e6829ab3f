/*
 * Verifies a payment method's micro-deposits through StripeRepository, either by a descriptor code
 * or by two amounts, and returns the repository's ResultWrapper.
 */
package ai.homebase.payment.domain.uc

import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.payment.domain.StripeRepository
import javax.inject.Inject

class VerifyStripePaymentMethodUc @Inject constructor(
    private val stripeRepository: StripeRepository
) {
    suspend operator fun invoke(
        paymentMethodId: Int,
        amount1: Int? = null, amount2: Int? = null, descriptorCode: String? = null
    ): ResultWrapper<Unit> {

        // A non-null descriptor code takes precedence and the amounts are ignored. Otherwise both
        // amounts must be present, and a missing one yields a generic error without calling the
        // repository.
        return if (descriptorCode != null)
            stripeRepository.verifyPaymentMethodMicroDeposit(descriptorCode, paymentMethodId)
        else {
            when {
                amount1 == null -> ResultWrapper.createGenericError("Micro-deposit amount #1 is not valid")
                amount2 == null -> ResultWrapper.createGenericError("Micro-deposit amount #2 is not valid")
                else -> stripeRepository.verifyPaymentMethodMicroDeposit(
                    amount1, amount2, paymentMethodId
                )
            }
        }
    }
}
