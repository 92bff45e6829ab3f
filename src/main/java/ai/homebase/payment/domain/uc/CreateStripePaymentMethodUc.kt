/*
 * Forwards a new Stripe payment method's details to the repository in a single call and returns
 * its ResultWrapper unchanged. It renames paymentMethodType to type and institutionName to
 * institution on the way. setupIntentId and expiration default to null, so callers without a setup
 * intent or an expiry can leave them out.
 */
package ai.homebase.payment.domain.uc

import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.payment.domain.StripeRepository

import javax.inject.Inject

import kotlin.Unit

class CreateStripePaymentMethodUc @Inject constructor(
    private val stripeRepository: StripeRepository
) {

    suspend operator fun invoke(
        paymentMethodType: String,
        accountType: String,
        stripeMethodId: String,
        displayName: String,
        institutionName: String,
        setupIntentId: String? = null,
        expiration: String? = null
    ): ResultWrapper<Unit> =
        stripeRepository.createStripePaymentMethod(
            type = paymentMethodType,
            accountType = accountType,
            stripeMethodId = stripeMethodId,
            displayName = displayName,
            institution = institutionName,
            expiration = expiration,
            setupIntentId = setupIntentId,
        )
}
