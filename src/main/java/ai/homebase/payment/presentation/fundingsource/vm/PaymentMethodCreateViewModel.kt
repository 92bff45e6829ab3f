/*
 * Drives adding a payment method. At creation it reads the building's merchant account
 * configuration to pick which options the view state offers. A bank collection starts with
 * onBankCollectionSelected, which creates a setup intent and emits USBankAccountCollect with its
 * info. The screen then reports the outcome through onBankCollectionResult, which turns it into
 * one more event. View state is exposed as LiveData, while events go through a StateFlow that
 * starts at Idle.
 */
package ai.homebase.payment.presentation.fundingsource.vm

import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.auxiliary.ui.base.BaseVM
import ai.homebase.auxiliary.util.UiText
import ai.homebase.essential.ioScope
import ai.homebase.essential.uiScope
import ai.homebase.payment.R
import ai.homebase.payment.domain.StripeRepository
import ai.homebase.payment.domain.model.MerchantAccountConfig
import ai.homebase.payment.domain.uc.CreateSetupIntentUc
import ai.homebase.payment.domain.uc.SetupIntentInfoWrapper
import ai.homebase.payment.domain.uc.toSetupIntentInfoWithPaymentMethodWrapper
import ai.homebase.payment.presentation.fundingsource.vm.PaymentMethodCreateEvents.DisplayMessage
import ai.homebase.payment.presentation.fundingsource.vm.PaymentMethodCreateEvents.Idle
import ai.homebase.payment.presentation.fundingsource.vm.PaymentMethodCreateEvents.USBankAccountCollect
import ai.homebase.payment.presentation.fundingsource.vm.PaymentMethodCreateEvents.USBankAccountSuccess
import ai.homebase.payment.presentation.fundingsource.vm.PaymentMethodCreateViewState.StripeDwollaEnable
import ai.homebase.payment.presentation.fundingsource.vm.PaymentMethodCreateViewState.StripeEnable
import ai.homebase.payment.presentation.service.BankAccountCollectionResult
import ai.homebase.payment.presentation.service.BankAccountCollectionResult.Cancelled
import ai.homebase.payment.presentation.service.BankAccountCollectionResult.Failure
import ai.homebase.payment.presentation.service.BankAccountCollectionResult.Success
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.stripe.android.model.PaymentMethod
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PaymentMethodCreateViewModel @Inject constructor(
    private val stripeRepository: StripeRepository,
    private val createSetupIntentUc: CreateSetupIntentUc,
) : BaseVM() {
    /**
     * Starts at StripeEnable, so the Stripe-only state shows until the configuration load finishes
     * or fails.
     */
    private val viewState: MutableLiveData<PaymentMethodCreateViewState> =
        MutableLiveData<PaymentMethodCreateViewState>(StripeEnable)
    val paymentSettingViewState: LiveData<PaymentMethodCreateViewState> get() = viewState

    /**
     * Because this is a StateFlow, collectors see only the latest event, and emitting an event
     * equal to the current one does not notify them again.
     */
    private val _events: MutableStateFlow<PaymentMethodCreateEvents> =
        MutableStateFlow<PaymentMethodCreateEvents>(Idle)
    val events: StateFlow<PaymentMethodCreateEvents> = _events.asStateFlow()

    init {
        ioScope.launch {
            // Any result other than Success falls back to StripeEnable, so a failed load still
            // sets a definite state.
            when (val buildingConfiguration: ResultWrapper<MerchantAccountConfig> =
                stripeRepository.getBuildingMerchantAccountConfiguration()) {
                is ResultWrapper.Success -> {
                    // Both flags must be true for StripeDwollaEnable; for example,
                    // stripeConfigured true with dwollaConfigured false gives StripeEnable.
                    val state: PaymentMethodCreateViewState =
                        when (buildingConfiguration.value.dwollaConfigured
                            && buildingConfiguration.value.stripeConfigured) {
                            true -> StripeDwollaEnable
                            else -> StripeEnable
                        }
                    updateViewState(state)
                }

                else -> updateViewState(StripeEnable)
            }
        }
    }

    /**
     * Each call creates a new setup intent through createSetupIntentUc in ioScope and reports the
     * outcome only through events; the view state is left unchanged.
     */
    fun onBankCollectionSelected() {
        viewModelScope.launch {
            ioScope.launch {
                // A failed setup intent shows a message with isError true; a successful one
                // hands the intent info to the bank collection flow.
                when (val setupIntent: ResultWrapper<SetupIntentInfoWrapper> = createSetupIntentUc()) {
                    is ResultWrapper.Failure -> _events.emit(
                        DisplayMessage(
                            message = UiText.Resource(
                                R.string.bank_collection_start_failure_msg
                            ),
                            isError = true
                        )
                    )

                    is ResultWrapper.Success -> _events.emit(
                        USBankAccountCollect(setupIntent.value)
                    )
                }
            }
        }
    }

    /**
     * Maps each of the three collection outcomes to exactly one emitted event.
     */
    fun onBankCollectionResult(
        collectionResult: BankAccountCollectionResult
    ) {
        viewModelScope.launch {
            when (collectionResult) {
                // Exiting early shows a message with isError false, while a collection failure
                // below uses isError true.
                Cancelled -> _events.emit(
                    DisplayMessage(
                        UiText.Resource(R.string.bank_info_collection_exited_early),
                        isError = false
                    )
                )

                Failure -> {
                    _events.emit(
                        DisplayMessage(
                            UiText.Resource(R.string.bank_info_collect_failure_msg),
                            isError = true
                        )
                    )
                }

                is Success -> {
                    val paymentMethod: PaymentMethod = collectionResult.paymentMethod
                    // A null usBankAccount leads to the unsupported payment method message with
                    // isError false instead of a success event.
                    val usBankAccount: PaymentMethod.USBankAccount? = paymentMethod.usBankAccount
                    // The success event carries the bank account details together with the
                    // result's setup intent info, extended with the whole PaymentMethod through
                    // toSetupIntentInfoWithPaymentMethodWrapper.
                    _events.emit(
                        usBankAccount
                            ?.let { usBankAccount: PaymentMethod.USBankAccount ->
                                USBankAccountSuccess(
                                    paymentMethod = usBankAccount,
                                    setupIntentInfoWrapper = collectionResult.setupIntentInfo
                                        .toSetupIntentInfoWithPaymentMethodWrapper(paymentMethod)
                                )
                            }
                            ?: DisplayMessage(
                                UiText.Resource(R.string.unsupported_payment_method_msg),
                                isError = false
                            )
                    )
                }
            }
        }
    }

    /**
     * Callers such as the init block run in ioScope, and LiveData.value may only be set on the
     * main thread, so the write is launched through uiScope.
     */
    private fun updateViewState(state: PaymentMethodCreateViewState) {
        uiScope.launch {
            viewState.value = state
        }
    }
}
