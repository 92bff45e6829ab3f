/*
 * Runs one payment submission, either by confirming a payment intent or by posting a charge, and
 * reports the outcome through two state flows. The view state starts at the PaymentProcessingState
 * defaults, and each path replaces it with a success or failure copy once its call returns. Events
 * carry one-off errors and start at Idle. Both paths use the same success and failure texts, and
 * the success header embeds the total formatted as money.
 */
package ai.homebase.payment.presentation.balance.vm

import ai.homebase.auxiliary.domain.model.UserTenant
import ai.homebase.auxiliary.extensions.moneyFormat
import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.auxiliary.ui.base.BaseVM
import ai.homebase.auxiliary.util.UiText
import ai.homebase.payment.R
import ai.homebase.payment.domain.ChargeRepository
import ai.homebase.payment.domain.model.PaymentChargeWrapper
import ai.homebase.payment.domain.model.PaymentIntentWrapper
import ai.homebase.payment.domain.uc.ConfirmPaymentIntentUc
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PaymentProcessingViewModel @Inject constructor(
    private val confirmPaymentIntent: ConfirmPaymentIntentUc,
    private val chargeRepository: ChargeRepository,
) : BaseVM() {
    /**
     * A StateFlow replays its latest event to each new collector, so an Error stays current until
     * another event replaces it.
     */
    private val _events = MutableStateFlow<PaymentProcessingEvent>(PaymentProcessingEvent.Idle)
    val events: StateFlow<PaymentProcessingEvent> = _events.asStateFlow()

    private val _viewState = MutableStateFlow(PaymentProcessingState())
    val viewState: StateFlow<PaymentProcessingState> = _viewState.asStateFlow()

    /**
     * Launched in viewModelScope, so the call is cancelled if the view model is cleared before it
     * returns.
     */
    fun startPaymentProcessing(intentWrapper: PaymentIntentWrapper) {
        viewModelScope.launch {
            val result = confirmPaymentIntent.invoke(intentWrapper)
            // A result that is neither Success nor Failure leaves the view state untouched, so the
            // screen stays in its processing state.
            if (result is ResultWrapper.Success) {
                // The spread operator passes the formatted total as the format argument of the
                // header resource.
                _viewState.emit(
                    _viewState.value.copy(
                        isProcessing = false,
                        isSuccess = true,
                        header = UiText.Resource(
                            resId = R.string.formatted_str_submitted,
                            args = *arrayOf(intentWrapper.getTotal().moneyFormat()),
                        ),
                        description = UiText.Resource(R.string.payment_processing_success_description)
                    )
                )
            } else if (result is ResultWrapper.Failure) {
                _viewState.emit(
                    _viewState.value.copy(
                        isProcessing = false,
                        isSuccess = false,
                        header = UiText.Resource(R.string.something_went_wrong),
                        description = UiText.Resource(R.string.we_were_unable_to_process_your_payment_at_this_time)
                    )
                )
            }
        }
    }

    fun startPaymentProcessing(chargeWrapper: PaymentChargeWrapper, tenant: UserTenant?) {
        viewModelScope.launch {
            // Without a tenant there is no actor id to post for, so an Error event is emitted and
            // the view state stays in processing.
            if (tenant == null) {
                _events.emit(
                    PaymentProcessingEvent.Error(
                        UiText.Resource(R.string.we_were_unable_to_process_your_payment_at_this_time)
                    )
                )
                return@launch
            }

            // The payment is posted against the tenant's actorId; success and failure map to the
            // same view states as the intent path.
            val result = chargeRepository.postPayment(chargeWrapper, tenant.actorId)
            if (result is ResultWrapper.Success) {
                _viewState.emit(
                    _viewState.value.copy(
                        isProcessing = false,
                        isSuccess = true,
                        header = UiText.Resource(
                            resId = R.string.formatted_str_submitted,
                            args = *arrayOf(chargeWrapper.getTotal().moneyFormat()),
                        ),
                        description = UiText.Resource(R.string.payment_processing_success_description)
                    )
                )
            } else if (result is ResultWrapper.Failure) {
                _viewState.emit(
                    _viewState.value.copy(
                        isProcessing = false,
                        isSuccess = false,
                        header = UiText.Resource(R.string.something_went_wrong),
                        description = UiText.Resource(R.string.we_were_unable_to_process_your_payment_at_this_time)
                    )
                )
            }
        }
    }
}
