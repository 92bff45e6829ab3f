/*
 * Confirms a Stripe payment intent through the repository and picks which payment method id to
 * send by checking an UnleashApi flag.
 */
package ai.homebase.payment.domain.uc

import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.auxiliary.network.api.UnleashApi
import ai.homebase.essential.util.Logger
import ai.homebase.payment.domain.StripeRepository
import ai.homebase.payment.domain.model.PaymentIntentWrapper

import javax.inject.Inject

class ConfirmPaymentIntentUc @Inject constructor(
    private val stripeRepository: StripeRepository,
    private val unleashApi: UnleashApi
) {

    /**
     * Without an intent id, no repository call is made and a generic error result is returned;
     * otherwise the balance id and nonce are passed on unchanged.
     */
    suspend operator fun invoke(intentWrapper: PaymentIntentWrapper) = intentWrapper.paymentIntent.id?.let {
        stripeRepository.confirmStripePaymentIntent(
            it,
            getPaymentMethodId(intentWrapper, unleashApi),
            intentWrapper.balanceId,
            intentWrapper.nonce
        )
    } ?: ResultWrapper.createGenericError("Invalid payment intent id")

    /**
     * When the platform-account check is true, the cloned id from the intent info is used;
     * otherwise the funding source's own id is used.
     */
    private fun getPaymentMethodId(intentWrapper: PaymentIntentWrapper, unleashApi: UnleashApi) =
        if (unleashApi.isStripePlatformAccountReleased()) {
            Logger.debug("Using clone payment method id")
            intentWrapper.paymentIntentInfo.clonedPaymentMethodId
        } else {
            Logger.debug("Using original payment method id")
            intentWrapper.fundingSource.fundingSourceId
        }
}
