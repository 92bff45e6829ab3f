/*
 * Holds the screen state for a tenant's payment balance and turns user actions into one-time
 * events. fetchBalance loads the balance on the IO dispatcher through GetBalanceUc and writes the
 * loading flag, the error flag, the balance and its first recurring payment into balanceState. The
 * action handlers then work only from that cached balance and, except for the payment policy
 * handler, from the current user in ApplicationManager. Events sit in a StateFlow until
 * onEventHandled clears them to null. Disabling auto pay calls AutoPayRepository and toggles its
 * own loading flag around the call.
 */
package ai.homebase.payment.presentation.balance.vm

import ai.homebase.auxiliary.domain.model.UserTenant
import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.auxiliary.services.ApplicationManager
import ai.homebase.auxiliary.ui.base.BaseVM
import ai.homebase.payment.domain.AutoPayRepository
import ai.homebase.payment.domain.model.Balance
import ai.homebase.payment.domain.model.RecurringPayment
import ai.homebase.payment.domain.uc.GetBalanceUc

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class PaymentBalanceViewModel @Inject constructor(
    private val applicationManager: ApplicationManager,
    private val getBalanceUc: GetBalanceUc,
    private val autoPayRepository: AutoPayRepository,
) : BaseVM() {

    private val _balanceState = MutableStateFlow(BalanceState())
    val balanceState: StateFlow<BalanceState> = _balanceState.asStateFlow()

    /**
     * A StateFlow keeps only the latest event and skips a value equal to the one it holds. The
     * screen must call onEventHandled after each event, or a repeat of the same event is not
     * delivered again.
     */
    private val _events = MutableStateFlow<PaymentBalanceEvent?>(null)
    val events: SharedFlow<PaymentBalanceEvent?> = _events.asSharedFlow()

    /**
     * Setting LiveData.value must happen on the main thread, so fetchBalance has to be called from
     * it.
     */
    private val _balanceId = MutableLiveData<String>()
    val balanceId: String?
        get() = _balanceId.value

    /**
     * Fetch Balance and Recurring Payments associated with it
     */
    fun fetchBalance(tenant: UserTenant?, balanceId: String?) {
        _balanceId.value = balanceId

        viewModelScope.launch(Dispatchers.IO) {
            // A missing tenant or id only turns isLoading off. isError and any earlier balance are
            // left as they were.
            tenant ?: run { _balanceState.update { it.copy(isLoading = false) }; return@launch }
            balanceId ?: run { _balanceState.update { it.copy(isLoading = false) }; return@launch }

            when (val result = getBalanceUc(balanceId, tenant.actorId)) {
                is ResultWrapper.Success -> {
                    val balance = result.value as Balance

                    // Get the first auto pay
                    val recurringPayment = balance.getRecurringPayments(tenant.actorId).firstOrNull()

                    // Emit the state with the fetched recurring payment
                    _balanceState.update {
                        // isError is reset here, so a successful retry after a failure clears the
                        // error.
                        it.copy(
                            isLoading = false,
                            isError = false,
                            balance = balance,
                            recurringPayment = recurringPayment
                        )
                    }
                }
                is ResultWrapper.Failure -> {
                    // The previously loaded balance and recurring payment are kept, so the screen
                    // can still show older data next to the error.
                    _balanceState.update { it.copy(isLoading = false, isError = true) }
                }
            }
        }
    }

    /**
     * Returns 0 until a balance has loaded.
     */
    fun getTotalBalance() = balanceState.value.balance?.totalBalance ?: 0

    fun getRecurringPayments(): List<RecurringPayment> {
        // Uses the current user's actorId, not the tenant passed to fetchBalance. Any user that is
        // not a UserTenant gets an empty list.
        val tenant: UserTenant = applicationManager.user as? UserTenant ?: return listOf()
        return balanceState.value.balance?.getRecurringPayments(tenant.actorId) ?: listOf()
    }

    fun onAutoPaySelected() {
        viewModelScope.launch {
            val tenant = applicationManager.user as? UserTenant ?: return@launch
            val balance = balanceState.value.balance ?: return@launch

            // Check if an AutoPay is already setup
            if (balance.getRecurringPayments(tenant.actorId).firstOrNull() != null) {
                // An existing auto pay opens the management sheet instead of starting setup.
                sendEvent(PaymentBalanceEvent.ShowAutoPaySheet)
                return@launch
            }

            val isOtherPolicyAutoPayEnabled = balance.isOtherRecurringPaymentFullBalanceEnabled(tenant.actorId)
            sendEvent(PaymentBalanceEvent.SetupAutoPay(isOtherPolicyAutoPayEnabled))
        }
    }

    fun onEditAutoPay() {
        viewModelScope.launch {
            val tenant = applicationManager.user as? UserTenant ?: return@launch

            // With no recurring payment, or no loaded balance, no edit event is sent.
            val recurringPayment = balanceState.value.balance?.getRecurringPayments(tenant.actorId)?.firstOrNull() ?: return@launch
            val isOtherPolicyAutoPayEnabled =
                balanceState.value.balance?.isOtherRecurringPaymentFullBalanceEnabled(tenant.actorId) ?: return@launch

            sendEvent(PaymentBalanceEvent.EditAutoPay(recurringPayment, isOtherPolicyAutoPayEnabled))
        }
    }

    fun onDisableAutoPay() {
        viewModelScope.launch {
            val tenant = applicationManager.user as? UserTenant ?: return@launch
            val tenantId = tenant.actorId
            // The id to delete under comes from the user's lease, not from the id passed to
            // fetchBalance.
            val balanceId = tenant.unit?.lease?.balanceId ?: return@launch
            val recurringPayment = balanceState.value.balance?.getRecurringPayments(tenantId)?.firstOrNull() ?: return@launch
            val recurringPaymentId = recurringPayment.id

            updateViewState(isDisableAutoPayLoading = true)

            // The deleted payment stays in balanceState after success until fetchBalance is called
            // again.
            val response = autoPayRepository.deleteAutoPay(tenantId, balanceId, recurringPaymentId)
            when (response) {
                is ResultWrapper.Success -> {
                    updateViewState(isDisableAutoPayLoading = false)
                    sendEvent(PaymentBalanceEvent.DisableAutoPaySuccess)
                }
                is ResultWrapper.Failure -> {
                    updateViewState(isDisableAutoPayLoading = false)
                    sendEvent(PaymentBalanceEvent.DisableAutoPayFailure)
                }
            }
        }
    }

    fun onPaymentPolicySelected() {
        viewModelScope.launch {
            val balanceHeader = balanceState.value.balance?.balanceHeader ?: return@launch
            val lateFeeSettings = balanceState.value.balance?.lateFeeSettings ?: return@launch

            sendEvent(PaymentBalanceEvent.PaymentPolicy(balanceHeader, lateFeeSettings))
        }
    }

    fun onEventHandled() {
        viewModelScope.launch {
            sendEvent(null)
        }
    }

    /**
     * The defaults are read from the state when this is called. A flag that is not passed keeps
     * its current value, and the copy writes both captured values.
     */
    private fun updateViewState(
        isLoading: Boolean = balanceState.value.isLoading,
        isDisableAutoPayLoading: Boolean = balanceState.value.isDisableAutoPayLoading,
    ) {
        viewModelScope.launch {
            _balanceState.update {
                it.copy(
                    isLoading = isLoading,
                    isDisableAutoPayLoading = isDisableAutoPayLoading
                )
            }
        }
    }

    /**
     * Each event is emitted in its own coroutine. A null event clears the one being held.
     */
    private fun sendEvent(event: PaymentBalanceEvent?) {
        viewModelScope.launch {
            _events.emit(event)
        }
    }
}
