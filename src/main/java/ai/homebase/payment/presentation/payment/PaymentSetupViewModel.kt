/*
 * Drives a payment setup screen: it formats the balance text, builds the funding-source
 * description and fee disclaimer, and on submit validates the input and starts either a payment
 * intent or a charge. Screen state lives in one MutableStateFlow that each setter and handler
 * updates through copy, and outcomes go through a separate events flow. setFundingSource must run
 * before submitPaymentSetup, because submit reads the chosen source from the current state. After
 * acting on a non-Idle event, the screen calls onEventHandled.
 */
package ai.homebase.payment.presentation.payment

import ai.homebase.auxiliary.domain.model.UserTenant
import ai.homebase.auxiliary.enums.FundingSourceType
import ai.homebase.auxiliary.extensions.moneyFormat
import ai.homebase.auxiliary.model.FundingSource
import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.auxiliary.ui.base.BaseVM
import ai.homebase.auxiliary.util.UiText
import ai.homebase.essential.ioScope
import ai.homebase.essential.util.Logger
import ai.homebase.payment.R
import ai.homebase.payment.domain.uc.CreateChargePaymentUc
import ai.homebase.payment.domain.uc.CreatePaymentIntentUc
import ai.homebase.payment.presentation.enum_.FundingSourceProvider
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds one use case for each submission route; the selected funding source decides on each submit
 * which one runs.
 */
class PaymentSetupViewModel @Inject constructor(
    private val createPaymentIntent: CreatePaymentIntentUc,
    private val createChargePayment: CreateChargePaymentUc
) : BaseVM() {

    private val _viewState = MutableStateFlow(PaymentSetupState())
    /**
     * Exposed as a read-only SharedFlow, but because it wraps a StateFlow, a new collector gets
     * the current state at once and equal consecutive states are skipped.
     */
    val viewState: SharedFlow<PaymentSetupState> = _viewState.asSharedFlow()

    /**
     * As a StateFlow, an event equal to the current value is not delivered again, and a late
     * collector still sees the last event, so the screen calls onEventHandled to set it back to
     * Idle.
     */
    private val _events = MutableStateFlow<PaymentSetupEvents>(PaymentSetupEvents.Idle)
    val events: StateFlow<PaymentSetupEvents> = _events.asStateFlow()

    /** set balance text according to current balance */
    fun setCurrentBalance(currentBalance: Int) {
        val balance = currentBalance.moneyFormat()
        // The sign picks the message: a positive balance such as 2500 shows the due-now text with
        // the formatted amount, while zero and negative values both use the caught-up text.
        val balanceTextResource = when {
            currentBalance < 0 -> {
                UiText.Resource(R.string.youre_all_caught_up, balance)
            }

            currentBalance > 0 -> {
                UiText.Resource(R.string.formatted_str_due_now, balance)
            }

            else -> {
                UiText.Resource(R.string.youre_all_caught_up, balance)
            }
        }
        _viewState.value = _viewState.value.copy(currentBalanceDisplay = balanceTextResource)
    }


    /** set funding source according to type */
    fun setFundingSource(fundingSource: FundingSource) {
        val newFundingSource = when (fundingSource.sourceType) {
            // Card text puts the institution before the display name, the reverse of the bank
            // branch, and always shows the card fee disclaimer.
            FundingSourceType.Card -> {
                //Card
                PaymentSetupFundingSourceState(
                    fundingSource = fundingSource,
                    description = UiText.Resource(
                        R.string.formatted_str_dot_str,
                        fundingSource.institutionName,
                        fundingSource.displayName
                    ),
                    disclaimer = UiText.Resource(R.string.payment_card_fee_message),
                    disclaimerVisible = true
                )
            }

            FundingSourceType.Bank -> {
                //Bank
                val provider = FundingSourceProvider.fromName(
                    fundingSource.provider
                )
                // Only the Dwolla provider gets the bank fee text; any other value that fromName
                // returns falls through to the Stripe bank message.
                val fundingHelper = if (provider == FundingSourceProvider.Dwolla) {
                    UiText.Resource(R.string.payment_bank_fee_message)
                } else {
                    UiText.Resource(R.string.payment_stripe_bank_fee_message)
                }

                PaymentSetupFundingSourceState(
                    fundingSource = fundingSource,
                    description = UiText.Resource(
                        R.string.formatted_str_dot_str,
                        fundingSource.displayName,
                        fundingSource.institutionName
                    ),
                    disclaimer = fundingHelper,
                    disclaimerVisible = true
                )
            }
        }

        // Replaces only the funding-source part of the state, so the balance text and the loading
        // flag stay as they were.
        _viewState.value =
            _viewState.value.copy(fundingSourceState = newFundingSource)
    }

    /** submit payment setup */
    fun submitPaymentSetup(
        paymentAmount: Int,
        tenant: UserTenant?,
        balanceId: String
    ): Job = viewModelScope.launch {
        // Read once when the coroutine starts, so a source set after this point does not change
        // this submission.
        val fundingSource =
            _viewState.value.fundingSourceState.fundingSource

        // Checks run in this order and the first failure emits one error and stops. Only the
        // missing-funding-source error leaves navigateBack at its default.
        if (paymentAmount < MINIMUM_PAYMENT) {
            // An amount of 99 is rejected here, while 100 is the smallest amount that passes.
            _events.emit(
                PaymentSetupEvents.Error(
                    UiText.Resource(R.string.payment_setup_error_minimum_payment),
                    navigateBack = true
                )
            )
            return@launch
        }

        // A null tenant is rejected even when the payment-intent route would be taken, although
        // that route does not use the tenant.
        if (tenant == null) {
            _events.emit(
                PaymentSetupEvents.Error(
                    UiText.Resource(R.string.oops_try_again),
                    navigateBack = true
                )
            )
            return@launch
        }

        //Check if there is a funding source
        if (fundingSource == null) {
            _events.emit(
                PaymentSetupEvents.Error(
                    UiText.Resource(R.string.select_a_payment_method)
                )
            )
            return@launch
        }


        // set loading state
        _viewState.value = _viewState.value.copy(isReviewButtonLoading = true)

        // The route is chosen by the funding source itself.
        if (fundingSource.supportsPaymentIntent()) {
            // The loading flag was set just above; each handler clears it in both its success and
            // failure branches, so the button stops loading whatever the outcome.
            Logger.info("Payment Type => payment intent")
            // The handler launches its own coroutine on ioScope and returns at once, so the Job
            // returned by submitPaymentSetup completes before the request ends, and cancelling
            // that Job does not stop the request.
            handlePaymentIntent(
                paymentAmount = paymentAmount,
                fundingSource = fundingSource,
                balanceId = balanceId,
            )
        } else {
            Logger.info("Payment Type => charges")
            handleChargePayment(
                paymentAmount = paymentAmount,
                fundingSource = fundingSource,
                tenant = tenant,
                balanceId = balanceId,
            )
        }
    }

    /**
     * The reset is launched in viewModelScope, so it does not run once that scope has been
     * cancelled.
     */
    fun onEventHandled() {
        viewModelScope.launch {
            _events.emit(PaymentSetupEvents.Idle)
        }
    }

    /** handle payment intent */
    private fun handlePaymentIntent(
        paymentAmount: Int,
        fundingSource: FundingSource,
        balanceId: String,
    ) {
        // This coroutine is not a child of the one started by submitPaymentSetup, and it writes
        // both the state and the events from ioScope.
        ioScope.launch {
            when (val result = createPaymentIntent(
                paymentAmount = paymentAmount,
                balanceId = balanceId,
                fundingSource = fundingSource
            )) {
                is ResultWrapper.Success -> {
                    // Loading is cleared before the event is emitted, so the button is already
                    // idle when the screen reacts to the result.
                    _viewState.value =
                        _viewState.value.copy(isReviewButtonLoading = false)
                    _events.emit(PaymentSetupEvents.PaymentIntent(result.value))
                }

                is ResultWrapper.Failure -> {
                    _viewState.value =
                        _viewState.value.copy(isReviewButtonLoading = false)
                    // A failure reuses the use case's message as the error text instead of a local
                    // string resource.
                    _events.emit(PaymentSetupEvents.Error(result.message, true))
                }
            }
        }
    }

    /** handle charge payment */
    private fun handleChargePayment(
        paymentAmount: Int,
        fundingSource: FundingSource,
        tenant: UserTenant,
        balanceId: String,
    ) {
        ioScope.launch {
            // Unlike the intent route, this call also passes the tenant, with the arguments given
            // by position in the order amount, source, balance id, tenant.
            when (val result = createChargePayment(
                paymentAmount,
                fundingSource,
                balanceId,
                tenant
            )) {
                is ResultWrapper.Success -> {
                    _viewState.value =
                        _viewState.value.copy(isReviewButtonLoading = false)
                    _events.emit(PaymentSetupEvents.Charge(result.value))
                }

                is ResultWrapper.Failure -> {
                    _viewState.value =
                        _viewState.value.copy(isReviewButtonLoading = false)
                    _events.emit(PaymentSetupEvents.Error(result.message, true))
                }
            }
        }
    }

    companion object {
        /**
         * Compared directly with paymentAmount, in whatever unit the caller passes; a smaller
         * amount stops submission before the loading state is set.
         */
        private const val MINIMUM_PAYMENT = 100
    }
}
