/*
 * Declares suspend calls for the Stripe side of payments. They create and confirm payment intents
 * for a balance, create setup intents and ephemeral keys, register a Stripe payment method, verify
 * a bank method by micro-deposit, and read the building's merchant account configuration, all
 * wrapped in ResultWrapper.
 */
package ai.homebase.payment.domain

import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.payment.data.remote.response.StripeEKeyResponse
import ai.homebase.payment.domain.model.MerchantAccountConfig
import ai.homebase.payment.domain.model.PaymentIntentInfo
import ai.homebase.payment.domain.model.SetupIntentInfo

interface StripeRepository {
    suspend fun createPaymentIntent(
        amount: Int,
        balanceId: String,
        fundingSourceId: String,
    ): ResultWrapper<PaymentIntentInfo>
    suspend fun confirmStripePaymentIntent(paymentIntentId: String, paymentMethodId: String, balanceId: String, nonce: String): ResultWrapper<Unit>
    suspend fun verifyPaymentMethodMicroDeposit(amount1: Int, amount2: Int, paymentMethodId: Int): ResultWrapper<Unit>
    /**
     * This overload verifies by a descriptor string instead of two deposit amounts.
     */
    suspend fun verifyPaymentMethodMicroDeposit(descriptor: String, paymentMethodId: Int): ResultWrapper<Unit>

    suspend fun createSetupIntent(): ResultWrapper<SetupIntentInfo>

    suspend fun getEphemeralKey(): ResultWrapper<StripeEKeyResponse>

    /**
     * expiration and setupIntentId default to null, so callers can leave them out.
     */
    suspend fun createStripePaymentMethod(
        type: String,
        accountType: String,
        stripeMethodId: String,
        displayName: String,
        institution: String,
        expiration: String? = null,
        setupIntentId: String? = null,
    ): ResultWrapper<Unit>
    suspend fun getBuildingMerchantAccountConfiguration(): ResultWrapper<MerchantAccountConfig>
}
