/*
 * Builds a PaymentIntentWrapper for one payment from three backend results (an ephemeral key,
 * newly created payment-intent info and a nonce) plus the matching PaymentIntent fetched from
 * Stripe. The three backend calls run concurrently, and their results are then checked in a fixed
 * order: key, intent info, nonce. The first Failure in that order is returned as is. Only when all
 * three succeed is the intent retrieved from Stripe and the wrapper assembled.
 */
package ai.homebase.payment.domain.uc

import ai.homebase.auxiliary.model.FundingSource
import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.payment.domain.ChargeRepository
import ai.homebase.payment.domain.StripeRepository
import ai.homebase.payment.domain.model.PaymentIntentWrapper
import com.stripe.android.Stripe
import com.stripe.android.retrievePaymentIntent
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Holds only the injected collaborators and keeps no state between calls, so each invocation is
 * independent.
 */
class CreatePaymentIntentUc @Inject constructor(
    private val stripeRepository: StripeRepository,
    private val chargeRepository: ChargeRepository,
    private val stripe: Stripe
) {
    /**
     * If several requests fail, the one earliest in the order key, intent info, nonce decides the
     * result; for example, a failed key hides a failed nonce.
     */
    suspend operator fun invoke(
        paymentAmount: Int,
        balanceId: String,
        fundingSource: FundingSource
    ): ResultWrapper<PaymentIntentWrapper> {
        // The three requests start together and run concurrently. coroutineScope returns only after
        // all of them finish, even when an earlier failure is returned without awaiting the rest.
        return coroutineScope {
            val ephemeralKeyDeferred =
                async {
                    stripeRepository.getEphemeralKey()
                }
            val paymentIntentInfoDeferred =
                async {
                    // The intent is created for the requested amount, the balance and the funding
                    // source's id.
                    stripeRepository.createPaymentIntent(
                        paymentAmount,
                        balanceId,
                        fundingSource.fundingSourceId
                    )
                }
            val nonceDeferred = async {
                chargeRepository.getNonce()
            }
            when (val ephemeralKey = ephemeralKeyDeferred.await()) {
                is ResultWrapper.Success -> {
                    when (val paymentIntentInfo = paymentIntentInfoDeferred.await()) {

                        is ResultWrapper.Success -> {
                            when (val nonce = nonceDeferred.await()) {
                                is ResultWrapper.Success -> {
                                    // The client secret from the backend intent info and the
                                    // account id from the ephemeral key select which intent Stripe
                                    // returns.
                                    val paymentIntent = stripe.retrievePaymentIntent(
                                        paymentIntentInfo.value.clientSecret,
                                        ephemeralKey.value.accountId
                                    )
                                    // A Stripe intent with no amount cannot be compared with the
                                    // request, so the call yields a generic error instead of a
                                    // wrapper.
                                    paymentIntent.amount?.let {
                                        // The seventh argument is the Stripe amount minus the
                                        // requested amount, narrowed to Int; for example, 10300 −
                                        // 10000 gives 300.
                                        ResultWrapper.Success(
                                            PaymentIntentWrapper(
                                                paymentIntentInfo.value,
                                                ephemeralKey.value,
                                                paymentIntent,
                                                fundingSource,
                                                balanceId,
                                                paymentAmount,
                                                (it - paymentAmount).toInt(),
                                                nonce.value.nonce
                                            )
                                        )
                                    } ?: ResultWrapper.createGenericError(
                                        "Invalid payment configuration"
                                    )
                                }
                                is ResultWrapper.Failure -> nonce
                            }
                        }
                        is ResultWrapper.Failure -> paymentIntentInfo

                    }

                }
                is ResultWrapper.Failure -> ephemeralKey
            }
        }
    }
}
