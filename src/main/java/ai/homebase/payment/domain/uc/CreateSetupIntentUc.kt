/*
 * Gathers what a Stripe setup flow needs. It requests an ephemeral key and a new setup intent from
 * the repository at the same time, then uses the intent's client secret to retrieve the full
 * SetupIntent through the Stripe SDK. All three results are bundled into one wrapper. Repository
 * failures are returned unchanged, cancellation is rethrown, and any other exception is logged and
 * turned into a generic error.
 */
package ai.homebase.payment.domain.uc

import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.auxiliary.network.api.UnleashApi
import ai.homebase.essential.util.Logger
import ai.homebase.payment.data.remote.response.StripeEKeyResponse
import ai.homebase.payment.domain.StripeRepository
import ai.homebase.payment.domain.model.SetupIntentInfo

import com.stripe.android.Stripe
import com.stripe.android.model.SetupIntent
import com.stripe.android.retrieveSetupIntent

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class CreateSetupIntentUc @Inject constructor(
    private val stripeRepository: StripeRepository,
    private val stripe: Stripe,
    private val unleashApi: UnleashApi
) {

    suspend operator fun invoke(): ResultWrapper<SetupIntentInfoWrapper> {
        return coroutineScope {
            try {
                // Ephemeral key and setup intent are requested in parallel
                val eKey = async { stripeRepository.getEphemeralKey() }
                val setupIntent = async { stripeRepository.createSetupIntent() }
                // The key is awaited first, so a key failure is returned even when the setup
                // intent succeeded; coroutineScope still waits for the setup-intent request to
                // finish before returning it.
                val key: StripeEKeyResponse = when (val response = eKey.await()) {
                    is ResultWrapper.Success -> response.value
                    is ResultWrapper.Failure -> return@coroutineScope response
                }
                val setupIntentInfo: SetupIntentInfo = when (val response = setupIntent.await()) {
                    is ResultWrapper.Success -> {
                        response.value
                    }
                    is ResultWrapper.Failure -> {
                        return@coroutineScope response
                    }
                }
                val clientSecret = setupIntentInfo.clientSecret
                val accountId = getAccountId(key)
                val paramsWrapper: SetupIntent = stripe.retrieveSetupIntent(clientSecret, accountId)
                ResultWrapper.Success(SetupIntentInfoWrapper(paramsWrapper, setupIntentInfo, key))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Logger.error(e)
                ResultWrapper.createGenericError(e)
            }
        }
    }

    /**
     * When the platform-account flag is released this yields null, so no connected account id
     * reaches Stripe; otherwise the account id from the ephemeral key response is used.
     */
    private fun getAccountId(eKey: StripeEKeyResponse): String? {
        return if (unleashApi.isStripePlatformAccountReleased()) null else eKey.accountId
    }
}
