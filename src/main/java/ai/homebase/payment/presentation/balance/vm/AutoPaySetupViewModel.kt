/*
 * Holds the state of an auto-pay setup screen and validates it before continuing. The setters and
 * setRecurringPaymentInfo write into one immutable view state through updateViewState. Validation
 * results go out as single pending events, which the screen clears with onEventHandled.
 * onContinueButton reads one snapshot of the state, checks the day, the amount and the funding
 * source in that order, asks ChargeRepository for a fee, then emits AutoPaySetupValidated.
 */
package ai.homebase.payment.presentation.balance.vm

import ai.homebase.auxiliary.model.FundingSource
import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.auxiliary.services.ApplicationManager
import ai.homebase.auxiliary.ui.base.BaseVM
import ai.homebase.auxiliary.util.AutoPayUtils
import ai.homebase.essential.util.Logger
import ai.homebase.payment.domain.ChargeRepository
import ai.homebase.payment.domain.model.RecurringPayment
import ai.homebase.payment.domain.uc.GetPaymentMethodUc
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AutoPaySetupViewModel @Inject constructor(
    private val getPaymentMethodUc: GetPaymentMethodUc,
    private val applicationManager: ApplicationManager,
    private val chargeRepository: ChargeRepository,
) : BaseVM() {

    private val _viewState = MutableStateFlow(AutoPaySetupViewState())
    val viewState: StateFlow<AutoPaySetupViewState> = _viewState.asStateFlow()

    // Holds the last event until it is handled (reset with null)
    private val _events = MutableStateFlow<AutoPaySetupEvent?>(null)
    /**
     * A StateFlow keeps only the latest value and skips a value equal to the current one, so an
     * identical event is only delivered again after it has been reset to null.
     */
    val events: SharedFlow<AutoPaySetupEvent?> = _events.asSharedFlow()

    /**
     * Prefills the form from an existing recurring payment. With null info, only the full-balance
     * restriction flag is stored.
     */
    fun setRecurringPaymentInfo(
        info: RecurringPayment?,
        preventFullBalanceConfiguration: Boolean = false,
    ) {
        viewModelScope.launch {
            if (info != null) {
                val selectedDay = info.recursOnDay
                val paymentAmount = info.amount
                val recurringPaymentId: String = info.id
                val paymentType = info.paymentType

                updateViewState(
                    day = selectedDay,
                    paymentType = paymentType,
                    paymentAmount = paymentAmount,
                    recurringPaymentId = recurringPaymentId,
                    preventFullBalanceConfiguration = preventFullBalanceConfiguration,
                )

                // get payment method for id
                applicationManager.user?.let { user ->

                    when (val resultWrapper = getPaymentMethodUc.invoke(user.actorId, info.fundingSourceID)) {
                        is ResultWrapper.Success -> updateViewState(
                            fundingSource = resultWrapper.value
                        )
                        is ResultWrapper.Failure -> {}
                    }
                }
            } else {
                updateViewState(preventFullBalanceConfiguration = preventFullBalanceConfiguration)
            }
        }
    }

    fun setSelectedDay(day: Int) {
        Logger.error("Day selected => " + day)
        viewModelScope.launch {
            // Days above 28 are rejected, for example 30 sends InvalidDay(30), while 15 is stored.
            if (day > 28) {
                sendEvent(AutoPaySetupEvent.InvalidDay(day))
            } else {
                updateViewState(day = day)
            }
        }
    }

    fun setPaymentAmount(amount: Int?) {
        updateViewState(paymentAmount = amount)
    }

    fun setFundingSource(fundingSource: FundingSource?) {
        updateViewState(fundingSource = fundingSource)
    }

    fun setPaymentType(type: PaymentType) {
        // When the flag is set, FullBalance is refused with an event and the previous payment type
        // stays in place.
        if (type == PaymentType.FullBalance && viewState.value.preventFullBalanceConfiguration) {
            sendEvent(AutoPaySetupEvent.FullBalanceConfigurationNoAvailable)
        } else {
            updateViewState(paymentType = type)
        }
    }

    fun onEventHandled() {
        sendEvent(null)
    }

    fun onContinueButton() {
        viewModelScope.launch {
            // With no user, continuing stops silently and sends no event.
            val user = applicationManager.user ?: return@launch
            // A single snapshot is taken here, so state changes made after this line do not affect
            // this validation or the event built from it.
            val state = viewState.value

            if (state.day == null) {
                sendEvent(AutoPaySetupEvent.InvalidDay(null))
                return@launch
            }

            when (state.paymentType) {
                PaymentType.Custom -> {
                    // Only Custom payments need an amount, and it must be at least 100. For
                    // example, 99 or null is rejected and 100 passes.
                    if (state.paymentAmount == null || state.paymentAmount!! < 100) {
                        sendEvent(AutoPaySetupEvent.InvalidPaymentAmount(state.paymentAmount))
                        return@launch
                    }
                }
                else -> {}
            }

            if (state.fundingSource == null) {
                sendEvent(AutoPaySetupEvent.InvalidFundingSource)
                return@launch
            }

            updateViewState(isContinueLoading = true)
            // With no amount, the fee is 0 and no request is made.
            val fee = if (state.paymentAmount == null) {
                0
            } else {
                when (val result = chargeRepository.getPaymentFeeAmount(
                    state.fundingSource!!.id,
                    user.actorId,
                    state.paymentAmount!!
                )) {
                    is ResultWrapper.Success -> result.value.fee
                    is ResultWrapper.Failure -> {
                        // A failed fee request only clears the loading flag, so no validation
                        // event is sent.
                        updateViewState(isContinueLoading = false)
                        return@launch
                    }
                }
            }

            val event = AutoPaySetupEvent.AutoPaySetupValidated(
                day = state.day!!,
                amount = state.paymentAmount,
                interestAmount = fee,
                paymentType = state.paymentType,
                fundingSource = state.fundingSource,
                recurringPaymentId = state.recurringPaymentId,
                showDayOfMonthWarning = AutoPayUtils().isWithin48Hours(state.day)
            )
            updateViewState(isContinueLoading = false)
            sendEvent(event)
        }
    }

    /**
     * Each emission runs in its own coroutine, so callers return before the event is set.
     */
    private fun sendEvent(event: AutoPaySetupEvent?) {
        viewModelScope.launch {
            _events.emit(event)
        }
    }

    /**
     * Default arguments are evaluated when the method is called. Any field not passed keeps the
     * value it had at call time, and the copy is emitted later in a launched coroutine.
     */
    private fun updateViewState(
        isContinueLoading: Boolean = viewState.value.isContinueLoading,
        day: Int? = viewState.value.day,
        paymentType: PaymentType = viewState.value.paymentType,
        paymentAmount: Int? = viewState.value.paymentAmount,
        fundingSource: FundingSource? = viewState.value.fundingSource,
        recurringPaymentId: String? = viewState.value.recurringPaymentId,
        preventFullBalanceConfiguration: Boolean = viewState.value.preventFullBalanceConfiguration,
    ) {
        viewModelScope.launch {
            _viewState.emit(
                viewState.value.copy(
                    isContinueLoading = isContinueLoading,
                    day = day,
                    paymentType = paymentType,
                    paymentAmount = paymentAmount,
                    fundingSource = fundingSource,
                    recurringPaymentId = recurringPaymentId,
                    preventFullBalanceConfiguration = preventFullBalanceConfiguration,
                )
            )
        }
    }
}
