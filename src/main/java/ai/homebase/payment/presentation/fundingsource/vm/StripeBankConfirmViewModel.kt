/*
 * Confirms a Stripe US bank account SetupIntent and then registers the bank as a funding source.
 * `init` stores the setup intent wrapper and fills the view state with the user's email and the
 * account's last four digits. `onConfirmButtonSelected` checks the ids, confirms the SetupIntent
 * through the Stripe SDK and then hands off to `savePaymentMethod`. `savePaymentMethod` checks the
 * bank details, maps the account type and calls the create use case. Results reach the UI as
 * events, while `viewState` carries display text and the loading flag; `init` should run first so
 * the setup intent id is available when saving.
 */
package ai.homebase.payment.presentation.fundingsource.vm

import ai.homebase.auxiliary.domain.model.User
import ai.homebase.auxiliary.enums.FundingSourceAccountType
import ai.homebase.auxiliary.enums.FundingSourceType
import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.auxiliary.ui.base.BaseVM
import ai.homebase.auxiliary.util.UiText
import ai.homebase.essential.ioScope
import ai.homebase.essential.util.Logger
import ai.homebase.payment.domain.uc.CreateStripePaymentMethodUc
import ai.homebase.payment.domain.uc.SetupIntentInfoWithPaymentMethodWrapper
import ai.homebase.payment.presentation.exception.StripeBankConfirmationException

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.stripe.android.Stripe
import com.stripe.android.model.ConfirmSetupIntentParams
import com.stripe.android.model.MandateDataParams
import com.stripe.android.model.PaymentMethod

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Takes the Stripe client and the use case that records the confirmed method as a funding source.
 */
class StripeBankConfirmViewModel @Inject constructor(
    private val stripe: Stripe,
    private val createStripePaymentMethodUc: CreateStripePaymentMethodUc,
) : BaseVM() {

    /**
     * Every update copies the current value, so fields a step does not set keep their earlier
     * values.
     */
    private val _viewState = MutableStateFlow(StripeBankConfirmViewState())
    val viewState: StateFlow<StripeBankConfirmViewState> = _viewState.asStateFlow()

    /**
     * Because this is a SharedFlow, every event is delivered, even one equal to the previous, and a
     * new collector first receives the latest one.
     */
    private val _events = MutableSharedFlow<StripeBankConfirmEvents>(replay = 1)
    val events: SharedFlow<StripeBankConfirmEvents> = _events.asSharedFlow()

    /**
     * Written only by `init` and read only by `savePaymentMethod`, for the setup intent id;
     * assigning `value` directly means `init` must be called on the main thread.
     */
    private val setupIntentInfo = MutableLiveData<SetupIntentInfoWithPaymentMethodWrapper>()

    fun init(
        setupIntentInfo: SetupIntentInfoWithPaymentMethodWrapper,
        user: User,
    ) {
        this.setupIntentInfo.value = setupIntentInfo
        // If the payment method has no bank account or no last4, only `InvalidPaymentDetails` is
        // emitted and the view state is left as it was.
        viewModelScope.launch {
            val paymentMethod = setupIntentInfo.paymentMethod

            val usBankAccount = paymentMethod.usBankAccount
            if (usBankAccount == null) {
                _events.emit(StripeBankConfirmEvents.InvalidPaymentDetails)
                return@launch
            }

            val last4 = usBankAccount.last4
            if (last4 == null) {
                _events.emit(StripeBankConfirmEvents.InvalidPaymentDetails)
                return@launch
            }

            // A bank account whose last4 is "6789" shows as `UiText.Static("6789")`, with loading
            // switched off.
            val accountLast4: UiText = UiText.Static(last4)
            _viewState.emit(
                _viewState.value.copy(
                    userAccount = UiText.Static(user.email),
                    paymentMethodDisplay = accountLast4,
                    isLoading = false,
                )
            )
        }
    }

    /**
     * Reads the setup intent from the wrapper passed here rather than from the one stored by
     * `init`; the fragment is handed to Stripe for the confirmation flow.
     */
    fun onConfirmButtonSelected(
        fragment: Fragment,
        setupIntentInfoWithPaymentMethodWrapper: SetupIntentInfoWithPaymentMethodWrapper,
    ) {
        viewModelScope.launch {
            val setupIntentInfoWrapper = setupIntentInfoWithPaymentMethodWrapper.setupIntentInfoWrapper
            val paymentMethod = setupIntentInfoWithPaymentMethodWrapper.paymentMethod

            // Both null checks log an exception and emit `InvalidPaymentDetails` before anything
            // is sent to Stripe.
            val paymentMethodId = paymentMethod.id
            if (paymentMethodId == null) {
                val description = "PaymentMethod contained null payment method id"
                Logger.error(StripeBankConfirmationException(description))
                _events.emit(StripeBankConfirmEvents.InvalidPaymentDetails)
                return@launch
            }

            val clientSecret = setupIntentInfoWrapper.setupIntent.clientSecret
            if (clientSecret == null) {
                val description = "SetupIntent contained null client secret"
                Logger.error(StripeBankConfirmationException(description))
                _events.emit(StripeBankConfirmEvents.InvalidPaymentDetails)
                return@launch
            }

            // Attaches an online mandate built from the library's default acceptance data.
            val confirmSetupIntentParams = ConfirmSetupIntentParams.create(
                paymentMethodId,
                clientSecret,
                MandateDataParams(MandateDataParams.Type.Online.DEFAULT),
            )

            // Runs on `ioScope`, a scope separate from `viewModelScope`; the eKey account id is
            // passed as the Stripe account for the confirmation.
            ioScope.launch {
                try {
                    stripe.confirmSetupIntent(
                        fragment,
                        confirmSetupIntentParams,
                        setupIntentInfoWrapper.eKey.accountId
                    )
                    // Runs only if the confirmation returns without throwing, and saves the
                    // payment method given to this function, not one returned by Stripe.
                    savePaymentMethod(paymentMethod)
                } catch (e: Exception) {
                    Logger.error(e)
                    _events.emit(StripeBankConfirmEvents.BankConfirmFailure)
                }
            }
        }
    }

    /**
     * Checks the bank account, the id, last4 and the bank name in that order. The first missing
     * value logs an exception naming it, emits `InvalidPaymentDetails` and returns before loading
     * is switched on.
     */
    internal fun savePaymentMethod(paymentMethod: PaymentMethod) {
        viewModelScope.launch {
            val usBankAccount = paymentMethod.usBankAccount
            if (usBankAccount == null) {
                val description = "PaymentMethod contained null USBankAccount"
                Logger.error(StripeBankConfirmationException(description))
                _events.emit(StripeBankConfirmEvents.InvalidPaymentDetails)
                return@launch
            }

            val paymentMethodId = paymentMethod.id
            if (paymentMethodId == null) {
                val description = "PaymentMethod contained null id"
                Logger.error(StripeBankConfirmationException(description))
                _events.emit(StripeBankConfirmEvents.InvalidPaymentDetails)
                return@launch
            }

            val accountDisplay = usBankAccount.last4
            if (accountDisplay == null) {
                val description = "USBankAccount contained null display value (last4)"
                Logger.error(StripeBankConfirmationException(description))
                _events.emit(StripeBankConfirmEvents.InvalidPaymentDetails)
                return@launch
            }

            val accountInstitution = usBankAccount.bankName
            if (accountInstitution == null) {
                val description = "USBankAccount contained null institution (bank name)"
                Logger.error(StripeBankConfirmationException(description))
                _events.emit(StripeBankConfirmEvents.InvalidPaymentDetails)
                return@launch
            }

            // CHECKING maps to `Checking` and SAVINGS to `Saving`. Any other type, including a
            // null one, leaves a breadcrumb with the raw value and aborts the save.
            val fundingSourceAccountType = when (usBankAccount.accountType) {
                PaymentMethod.USBankAccount.USBankAccountType.CHECKING -> FundingSourceAccountType.Checking
                PaymentMethod.USBankAccount.USBankAccountType.SAVINGS -> FundingSourceAccountType.Saving
                else -> {
                    Logger.leaveBreadcrumb("AccountType => ${usBankAccount.accountType}")
                    val description = "USBankAccount contained invalid account type"
                    Logger.error(StripeBankConfirmationException(description))
                    _events.emit(StripeBankConfirmEvents.InvalidPaymentDetails)
                    return@launch
                }
            }

            // Loading is switched on only after all checks pass, so an early return never leaves
            // the loading state set.
            _viewState.emit(
                _viewState.value.copy(
                    isLoading = true
                )
            )

            // Suspends until the use case finishes. `Success` emits `BankConfirmSuccess` and
            // `Failure` emits `BankConfirmFailure`. The setup intent id comes from the wrapper
            // stored by `init` and is null if `init` never ran.
            when (createStripePaymentMethodUc.invoke(
                paymentMethodType = FundingSourceType.Bank.getKey(),
                accountType = fundingSourceAccountType.getKey(),
                stripeMethodId = paymentMethodId,
                displayName = accountDisplay,
                institutionName = accountInstitution,
                setupIntentId = setupIntentInfo.value?.setupIntentInfoWrapper?.setupIntent?.id
            )) {
                is ResultWrapper.Success -> _events.emit(StripeBankConfirmEvents.BankConfirmSuccess)
                is ResultWrapper.Failure -> _events.emit(StripeBankConfirmEvents.BankConfirmFailure)
            }

            // Loading is turned off after either result has been emitted.
            _viewState.emit(
                _viewState.value.copy(
                    isLoading = false
                )
            )
        }
    }
}
