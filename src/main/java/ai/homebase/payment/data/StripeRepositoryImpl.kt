/*
 * Implements the payment repository over StripeApi. Each method builds a request from its
 * arguments, runs the API call through safeApiCall on Dispatchers.IO, and returns a ResultWrapper.
 * Methods that return data convert the response to a domain model inside the same safeApiCall
 * block as the network call. Methods that return Unit turn a Success into an empty result with
 * getEmptyResult and pass a Failure on unchanged. The class holds no state other than the injected
 * API.
 */
package ai.homebase.payment.data

import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.auxiliary.network.safeApiCall
import ai.homebase.payment.data.remote.StripeApi
import ai.homebase.payment.data.remote.request.ConfirmPaymentIntentRequest
import ai.homebase.payment.data.remote.request.CreatePaymentIntentRequest
import ai.homebase.payment.data.remote.request.CreateStripePaymentMethodRequest
import ai.homebase.payment.data.remote.request.VerifyPaymentMethodMicroDepositRequest
import ai.homebase.payment.data.remote.response.StripeEKeyResponse
import ai.homebase.payment.data.remote.response.toMerchantAccountConfig
import ai.homebase.payment.data.remote.response.toPaymentIntentInfo
import ai.homebase.payment.data.remote.response.toSetupIntentInfo
import ai.homebase.payment.domain.StripeRepository
import ai.homebase.payment.domain.model.MerchantAccountConfig
import ai.homebase.payment.domain.model.PaymentIntentInfo
import ai.homebase.payment.domain.model.SetupIntentInfo
import kotlinx.coroutines.Dispatchers
import javax.inject.Inject

class StripeRepositoryImpl @Inject constructor(
    private val stripeApi: StripeApi
) : StripeRepository {

    /**
     * Returns the raw response type without mapping it to a domain model.
     */
    override suspend fun getEphemeralKey(): ResultWrapper<StripeEKeyResponse> =
        safeApiCall(Dispatchers.IO) { stripeApi.getStripeEphemeralKey() }

    override suspend fun confirmStripePaymentIntent(
        paymentIntentId: String,
        paymentMethodId: String,
        balanceId: String,
        nonce: String
    ): ResultWrapper<Unit> {
        return ConfirmPaymentIntentRequest(
            paymentIntentId = paymentIntentId,
            paymentMethodId = paymentMethodId,
            balanceId = balanceId,
            nonce = nonce
        ).let {
            // The API result is wrapped in ResultWrapper.Success inside the block, so safeApiCall
            // yields a Success whose value is itself a Success.
            safeApiCall(Dispatchers.IO) {
                ResultWrapper.Success(stripeApi.confirmStripePaymentIntent(it))
            }
        }
            .let {
                // Because of that double wrapping, the Success branch unwraps twice:
                // getEmptyResult is called on the inner Success, with that Success's own value.
                when (it) {
                    is ResultWrapper.Success -> it.value.getEmptyResult(it.value.value)
                    is ResultWrapper.Failure -> it
                }
            }
    }

    override suspend fun createStripePaymentMethod(
        type: String,
        accountType: String,
        stripeMethodId: String,
        displayName: String,
        institution: String,
        expiration: String?,
        setupIntentId: String?
    ): ResultWrapper<Unit> {
        // The arguments are positional, so their order must match the request constructor's
        // parameter order.
        return CreateStripePaymentMethodRequest(
            type, accountType, stripeMethodId, displayName, institution, expiration, setupIntentId)
            .let {
                // The result is double-wrapped here too, just as in confirmStripePaymentIntent.
                safeApiCall(Dispatchers.IO) {
                    ResultWrapper.Success(stripeApi.createStripePaymentMethod(it))
                }
            }
            .let {
                // Same unwrapping as in confirmStripePaymentIntent: the inner Success is reduced
                // to a ResultWrapper<Unit>.
                when (it) {
                    is ResultWrapper.Success -> it.value.getEmptyResult(it.value.value)
                    is ResultWrapper.Failure -> it
                }
            }
    }

    override suspend fun getBuildingMerchantAccountConfiguration(): ResultWrapper<MerchantAccountConfig> {
        return safeApiCall(Dispatchers.IO) {
            stripeApi.getBuildingMerchantAccountConfiguration().toMerchantAccountConfig()
        }
    }

    override suspend fun createPaymentIntent(
        amount: Int,
        balanceId: String,
        fundingSourceId: String
    ): ResultWrapper<PaymentIntentInfo> {
        return safeApiCall(Dispatchers.IO) {
            // Unlike the other methods, the request is built inside the safeApiCall block,
            // together with the call and the mapping.
            CreatePaymentIntentRequest(amount, balanceId, fundingSourceId).let {
                stripeApi.createPaymentIntent(it)
            }
            .toPaymentIntentInfo()
        }
    }

    override suspend fun createSetupIntent(): ResultWrapper<SetupIntentInfo> {
        return safeApiCall(Dispatchers.IO) {
            stripeApi.createSetupIntent().toSetupIntentInfo()
        }
    }

    override suspend fun verifyPaymentMethodMicroDeposit(
        amount1: Int,
        amount2: Int,
        paymentMethodId: Int
    ): ResultWrapper<Unit> {
        // The arguments are positional: paymentMethodId comes first, then amount1 and amount2,
        // which differs from this method's own parameter order.
        return VerifyPaymentMethodMicroDepositRequest(paymentMethodId, amount1, amount2)
            .let {
                // The API result is not wrapped here, so safeApiCall's Success holds the response
                // directly.
                safeApiCall(Dispatchers.IO) {
                    stripeApi.verifyPaymentMethodByMicroDeposit(it)
                }
            }
            .let {
                // This is a single level of wrapping, so getEmptyResult is called on the outer
                // Success with its value.
                when (it) {
                    is ResultWrapper.Success -> it.getEmptyResult(it.value)
                    is ResultWrapper.Failure -> it
                }
            }
    }

    /**
     * This overload verifies with a descriptor code instead of two amounts, and leaves the
     * request's amount fields unset.
     */
    override suspend fun verifyPaymentMethodMicroDeposit(
        descriptor: String,
        paymentMethodId: Int
    ): ResultWrapper<Unit> {
        return VerifyPaymentMethodMicroDepositRequest(
            paymentMethodId = paymentMethodId, descriptorCode = descriptor)
            .let {
                // The same call and single-level unwrapping as the amount-based overload.
                safeApiCall(Dispatchers.IO) {
                    stripeApi.verifyPaymentMethodByMicroDeposit(it)
                }
            }
            .let {
                when (it) {
                    is ResultWrapper.Success -> it.getEmptyResult(it.value)
                    is ResultWrapper.Failure -> it
                }
            }
    }
}
