/*
 * Saves a typed card as a funding source. It asks for a setup intent, has the Stripe SDK turn the
 * card into a payment method, then sends that method's id, last four digits, brand and expiry to
 * the repository. Progress and errors go out through viewState, and a finished save goes out
 * through events. Every state change goes through updateState, which rebuilds the whole state, so
 * naming one field resets the others.
 */
package ai.homebase.payment.presentation.fundingsource.vm

import ai.homebase.auxiliary.enums.FundingSourceAccountType
import ai.homebase.auxiliary.enums.FundingSourceType
import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.auxiliary.network.api.UnleashApi
import ai.homebase.auxiliary.ui.base.BaseVM
import ai.homebase.auxiliary.util.UiText
import ai.homebase.essential.ioScope
import ai.homebase.essential.util.Logger
import ai.homebase.payment.R
import ai.homebase.payment.data.remote.response.StripeEKeyResponse
import ai.homebase.payment.domain.StripeRepository
import ai.homebase.payment.domain.uc.CreateSetupIntentUc

import android.content.Context

import androidx.lifecycle.viewModelScope

import com.stripe.android.ApiResultCallback
import com.stripe.android.Stripe
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AddStripeCardViewModel @Inject constructor(
    private val stripeRepository: StripeRepository,
    private val createSetupIntentUc: CreateSetupIntentUc,
    private val unleashApi: UnleashApi
) : BaseVM() {

    private val _viewState = MutableStateFlow(AddStripeCardViewState())
    val viewState = _viewState.asStateFlow()

    /**
     * Starts at Idle, and the code here only ever moves it to AddCardSuccess. As a StateFlow it
     * keeps that value for later collectors.
     */
    private val _events = MutableStateFlow<AddStripeCardEvents>(AddStripeCardEvents.Idle)
    val events = _events.asStateFlow()

    /**
     * month and year that are not numbers go to Stripe as 0, which refuses the card. The
     * card is saved only after the setup intent, the Stripe payment method and the repository call
     * all succeed.
     */
    fun createCardFundingSource(context: Context, cardNumber: String, month: String, year: String, cvc: String) {
        viewModelScope.launch {
            ioScope.launch {
                // Marks the screen busy and, through the defaults, clears any earlier error and
                // payment method.
                updateState(isCreatingCard = true)

                val stripe = Stripe(context, "pk_live_YOUR_PUBLISHABLE_KEY")
                val params = PaymentMethodCreateParams.create(
                    PaymentMethodCreateParams.Card(cardNumber, month.toIntOrNull() ?: 0, year.toIntOrNull() ?: 0, cvc)
                )

                // The setup intent is used only for its eKey, which supplies the account id. If it
                // fails, the card details never reach Stripe.
                when (val setupIntentResult = createSetupIntentUc()) {
                    is ResultWrapper.Success -> {
                        val value = setupIntentResult.value
                        // The SDK reports back through the callback, so the rest of the flow runs
                        // in onSuccess or onError.
                        stripe.createPaymentMethod(
                            paymentMethodCreateParams = params,
                            callback = object : ApiResultCallback<PaymentMethod> {
                                override fun onSuccess(result: PaymentMethod) {
                                    val card = result.card
                                    if (card == null) {
                                        updateState(errorMessage = UiText.Resource(R.string.create_card_error_invalid_payment_method))
                                        return
                                    }

                                    // Expiry is checked only after Stripe has accepted the card:
                                    // month "7" with year "2027" gives "7/2027", while "13" or
                                    // year "27" gives null and an error.
                                    val expiryDate = formatExpiration(month = month, year = year) ?: run {
                                        updateState(errorMessage = UiText.Resource(R.string.create_card_error_invalid_expiration))
                                        return
                                    }

                                    val paymentId = result.id ?: run {
                                        updateState(errorMessage = UiText.Resource(R.string.create_card_error_invalid_payment_id))
                                        return
                                    }

                                    // The callback is not a coroutine, and emitting an event
                                    // suspends, so the save runs in a new coroutine. takeLast(4)
                                    // returns the whole string when the card number is shorter
                                    // than four characters.
                                    ioScope.launch {
                                        when (
                                            val createPaymentMethodResult = stripeRepository.createStripePaymentMethod(
                                                FundingSourceType.Card.getKey(),
                                                FundingSourceAccountType.Credit.getKey(),
                                                paymentId,
                                                cardNumber.takeLast(4),
                                                card.brand.displayName,
                                                expiryDate
                                            )
                                        ) {
                                            is ResultWrapper.Success -> {
                                                // Naming only paymentMethod also resets
                                                // isCreatingCard to false and clears the error
                                                // before the success event goes out.
                                                updateState(paymentMethod = result)
                                                _events.emit(AddStripeCardEvents.AddCardSuccess)
                                            }

                                            is ResultWrapper.Failure -> {
                                                updateState(errorMessage = UiText.Resource(R.string.create_card_error_failed))
                                            }
                                        }
                                    }
                                }

                                // The user sees a generic message, while the logged exception
                                // keeps the SDK's cause.
                                override fun onError(e: Exception) {
                                    updateState(
                                        errorMessage = UiText.Resource(R.string.something_went_wrong)
                                    )
                                    Logger.error(e)
                                }
                            },
                            stripeAccountId = value.eKey.getAccountId()
                        )
                    }

                    is ResultWrapper.Failure -> {
                        updateState(errorMessage = setupIntentResult.message)
                    }
                }
            }
        }
    }

    /**
     * Arguments left out fall back to their defaults rather than keeping the current values. Each
     * emit runs in its own coroutine and copies whatever _viewState holds at that moment.
     */
    private fun updateState(
        isCreatingCard: Boolean = false,
        errorMessage: UiText? = null,
        paymentMethod: PaymentMethod? = null
    ) {
        viewModelScope.launch {
            _viewState.emit(
                _viewState.value.copy(
                    isCreatingCard = isCreatingCard,
                    errorMessage = errorMessage,
                    paymentMethod = paymentMethod
                )
            )
        }
    }

    /**
     * Accepts a one- or two-digit month from 1 to 12. The year is checked only for length, so any
     * four characters pass. Anything else gives null.
     */
    private fun formatExpiration(month: String, year: String): String? {
        if (month.isEmpty() || month.length > 2)
            return null

        if (year.length != 4)
            return null

        return month
            .takeIf { it.toIntOrNull()?.let { number -> 1 <= number && number < 13 } == true }
            ?.plus("/")
            ?.plus(year)
    }

    /**
     * If the flag reports the platform account as released, the payment method is created with no
     * account id. Otherwise the eKey's accountId is used.
     */
    private fun StripeEKeyResponse.getAccountId(): String? {
        val isPlatformReleased = unleashApi.isStripePlatformAccountReleased()
        return if (isPlatformReleased) {
            null
        } else {
            accountId
        }
    }
}
