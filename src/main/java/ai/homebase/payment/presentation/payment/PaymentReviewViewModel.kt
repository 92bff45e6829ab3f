/*
 * Holds the amount and fee shown on the payment review screen and turns a review tap into one
 * navigation event. One of the two init overloads has to run before reviewPaymentDetails, because
 * the wrapper it stores picks the event. Both overloads and the review step write to the view
 * state and events flows that the screen collects.
 */
package ai.homebase.payment.presentation.payment

import ai.homebase.auxiliary.ui.base.BaseVM
import ai.homebase.auxiliary.util.UiText
import ai.homebase.payment.R
import ai.homebase.payment.domain.model.PaymentChargeWrapper
import ai.homebase.payment.domain.model.PaymentIntentWrapper
import ai.homebase.payment.domain.uc.CreatePaymentIntentUc
import androidx.lifecycle.viewModelScope
import com.stripe.android.Stripe
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PaymentReviewViewModel @Inject constructor(
    private val createPaymentIntent: CreatePaymentIntentUc,
    private val stripe: Stripe,
) : BaseVM() {

    /**
     * Set only by the matching init overload and never cleared, so calling both overloads leaves
     * both wrappers set, and the charge is the one reviewed.
     */
    private var chargeWrapper: PaymentChargeWrapper? = null
    private var intentWrapper: PaymentIntentWrapper? = null

    private val _viewState = MutableStateFlow(PaymentReviewState())
    val viewState = _viewState.asStateFlow()

    /**
     * Being a StateFlow, this replays the latest event to new collectors and drops an emission
     * equal to the current value, so the screen calls onEventHandled to set it back to Idle.
     */
    private val _events = MutableStateFlow<PaymentReviewEvents>(PaymentReviewEvents.Idle)
    val events = _events.asStateFlow()

    fun init(wrapper: PaymentChargeWrapper) {
        this.chargeWrapper = wrapper
        // Only amount and fee change, and the other fields keep their current values, so whichever
        // overload runs last decides what is displayed.
        _viewState.value = _viewState.value.copy(amount = wrapper.amount, fee = wrapper.fee)
    }

    fun init(wrapper: PaymentIntentWrapper) {
        this.intentWrapper = wrapper
        _viewState.value = _viewState.value.copy(amount = wrapper.paymentAmount, fee = wrapper.paymentFee)
    }

    fun reviewPaymentDetails() {
        viewModelScope.launch {
            val state = _viewState.value

            val wrapperCharge = chargeWrapper
            val wrapperIntent = intentWrapper

            // A charge takes precedence over an intent
            if (wrapperCharge != null) {
                _events.emit(PaymentReviewEvents.PaymentCharge(wrapperCharge))
                return@launch
            }

            if (wrapperIntent != null) {
                _events.emit(PaymentReviewEvents.PaymentIntent(wrapperIntent))
                return@launch
            }

            // Reached only when neither init overload has run, so the screen gets an error message
            // instead of a navigation event.
            _events.emit(
                PaymentReviewEvents.Error(
                    UiText.Resource(R.string.invalid_payment_configuration)
                )
            )
        }
    }

    fun onEventHandled() {
        viewModelScope.launch {
            _events.emit(PaymentReviewEvents.Idle)
        }
    }
}
