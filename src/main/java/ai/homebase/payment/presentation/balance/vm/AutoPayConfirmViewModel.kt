/*
 * Holds an autopay setup in the view state and saves it for the current user, when that user is a
 * UserTenant, as a recurring payment. It creates a new one when the setup has no recurring payment
 * ID and updates the existing one otherwise. init must run first, because without a setup the save
 * does nothing. Each save sets a loading flag around the repository call, then publishes a success
 * or failure event that stays until onEventHandled clears it.
 */
package ai.homebase.payment.presentation.balance.vm

import ai.homebase.auxiliary.domain.model.UserTenant
import ai.homebase.auxiliary.model.FundingSource
import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.auxiliary.services.ApplicationManager
import ai.homebase.auxiliary.ui.base.BaseVM
import ai.homebase.auxiliary.util.DateFormatUtil
import ai.homebase.payment.domain.AutoPayRepository
import androidx.lifecycle.viewModelScope
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AutoPayConfirmViewModel @Inject constructor(
    private val applicationManager: ApplicationManager,
    private val autoPayRepository: AutoPayRepository
) : BaseVM() {
    private val _viewState = MutableStateFlow(AutoPayConfirmViewState())
    val viewState = _viewState.asStateFlow()

    // Backed by a state flow so the latest event stays until it is cleared with null
    private val _events = MutableStateFlow<AutoPayConfirmEvent?>(null)
    /**
     * The flow is exposed as a shared flow, but the state flow underneath skips values equal to
     * the current one. So a second UpdateFailure is dropped unless onEventHandled has reset the
     * value to null in between.
     */
    val events = _events.asSharedFlow()

    fun init(
        day: Int,
        amount: Int,
        interestAmount: Int,
        fundingSource: FundingSource,
        paymentType: PaymentType,
        recurringPaymentId: String?
    ) {
        // The new setup replaces any earlier one, and a null recurringPaymentId later routes the
        // save to creation.
        viewModelScope.launch {
            updateViewState(
                autoPaySetup = AutoPaySetup(
                    day = day,
                    paymentAmount = amount,
                    interestAmount = interestAmount,
                    fundingSource = fundingSource,
                    paymentType = paymentType,
                    recurringPaymentId = recurringPaymentId
                )
            )
        }
    }

    fun onSaveAutoPaySettings(){
        viewModelScope.launch {
            // A missing setup also takes this branch, and createNewAutoPay then returns without
            // emitting anything.
            if(viewState.value.autoPaySetup?.recurringPaymentId == null){
                createNewAutoPay()
            }
            else{
                // Both values were checked non-null just above, with no suspension point in
                // between.
                updateExistingAutoPay(viewState.value.autoPaySetup!!.recurringPaymentId!!)
            }
        }
    }

    private fun updateExistingAutoPay(recurringPaymentId: String) {
        viewModelScope.launch {
            // If there is no setup, the user is not a UserTenant, or the lease has no balanceId,
            // the coroutine ends before loading starts and no event is sent.
            val autopaySetup = viewState.value.autoPaySetup ?: return@launch
            val tenant = applicationManager.user as? UserTenant ?: return@launch
            val balanceId = tenant.unit?.lease?.balanceId ?: return@launch
            // The current moment, formatted with DateFormatUtil.FullUTCInput, is sent as the
            // request's local time.
            val sslDateString = DateFormatUtil.FullUTCInput.format(Date())
            updateViewState(isSaveLoading = true)
            val response = autoPayRepository.updateAutoPay(
                recurringPaymentId = recurringPaymentId,
                tenantId = tenant.actorId,
                amount = autopaySetup.paymentAmount,
                fundingSourceId = autopaySetup.fundingSource.id,
                recursOnDay = autopaySetup.day,
                balanceId = balanceId,
                localTime = sslDateString,
                paymentType = autopaySetup.paymentType
            )
            // Loading is cleared on either outcome before the event is sent, so the screen does
            // not stay in its loading state after a response.
            when(response){
                is ResultWrapper.Success -> {
                    updateViewState(isSaveLoading = false)
                    sendEvent(AutoPayConfirmEvent.UpdateSuccess)
                }

                is ResultWrapper.Failure -> {
                    updateViewState(isSaveLoading = false)
                    sendEvent(AutoPayConfirmEvent.UpdateFailure)
                }
            }
        }
    }

    /**
     * Same steps as updateExistingAutoPay, but it calls createAutoPay, which takes no recurring
     * payment ID.
     */
    private fun createNewAutoPay(){
        viewModelScope.launch {
            val autopaySetup = viewState.value.autoPaySetup ?: return@launch
            val tenant = applicationManager.user as? UserTenant ?: return@launch
            val balanceId = tenant.unit?.lease?.balanceId ?: return@launch
            val sslDateString = DateFormatUtil.FullUTCInput.format(Date())
            updateViewState(isSaveLoading = true)
            val response = autoPayRepository.createAutoPay(
                tenantId = tenant.actorId,
                amount = autopaySetup.paymentAmount,
                fundingSourceId = autopaySetup.fundingSource.id,
                recursOnDay = autopaySetup.day,
                balanceId = balanceId,
                localTime = sslDateString,
                paymentType = autopaySetup.paymentType
            )
            when(response){
                is ResultWrapper.Success -> {
                    updateViewState(isSaveLoading = false)
                    sendEvent(AutoPayConfirmEvent.UpdateSuccess)
                }

                is ResultWrapper.Failure -> {
                    updateViewState(isSaveLoading = false)
                    sendEvent(AutoPayConfirmEvent.UpdateFailure)
                }
            }

        }
    }

    /**
     * Consumers call this after reacting to an event, so that a later event is delivered even if
     * it equals the previous one.
     */
    fun onEventHandled() {
        viewModelScope.launch {
            sendEvent(null)
        }
    }

    /**
     * Null means no pending event, and emitting to the state flow replaces its current value.
     */
    private fun sendEvent(event: AutoPayConfirmEvent?) {
        viewModelScope.launch {
            _events.emit(event)
        }
    }

    /**
     * The defaults read the state at call time, so callers name only the field they change. The
     * copy then writes both captured values over whatever state is current when the launched
     * coroutine runs.
     */
    private fun updateViewState(
        isSaveLoading: Boolean = viewState.value.isSaveLoading,
        autoPaySetup: AutoPaySetup? = viewState.value.autoPaySetup
    ) {
        viewModelScope.launch {
            _viewState.emit(viewState.value.copy(
                isSaveLoading = isSaveLoading,
                autoPaySetup = autoPaySetup
            ))
        }
    }
}
