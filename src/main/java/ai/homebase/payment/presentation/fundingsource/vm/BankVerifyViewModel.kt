/*
 * Verifies a Stripe bank payment method through the injected use case, using either two deposit
 * amounts or a six-character descriptor code. Each call launches in viewModelScope and raises the
 * verifying flag, then awaits the result. It then lowers the flag and either stores the failure
 * message or publishes success on the separate events flow.
 */
package ai.homebase.payment.presentation.fundingsource.vm

import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.auxiliary.ui.base.BaseVM
import ai.homebase.auxiliary.util.UiText
import ai.homebase.payment.R
import ai.homebase.payment.domain.uc.VerifyStripePaymentMethodUc
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class BankVerifyViewModel @Inject constructor(
  private val verifyStripePaymentMethodUc: VerifyStripePaymentMethodUc
) : BaseVM() {

  private val _viewState: MutableStateFlow<BankVerifyViewState> = MutableStateFlow(BankVerifyViewState())
  val viewState: StateFlow<BankVerifyViewState> = _viewState.asStateFlow()

  /**
   * Starts at Idle; because a StateFlow skips equal values, a repeated success is not delivered
   * again to collectors that already received it.
   */
  private val _events: MutableStateFlow<BankVerifyEvents> = MutableStateFlow(BankVerifyEvents.Idle)
  val events: StateFlow<BankVerifyEvents> = _events.asStateFlow()

  fun verifyStripePaymentMethod(paymentMethodId: Int, amount1: Int, amount2: Int) {
    viewModelScope.launch {
      // Clears any earlier error so a retry does not show a stale message while the request runs.
      _viewState.emit(_viewState.value.copy(isVerifying = true, errorMessage = null))
      when (val result = verifyStripePaymentMethodUc(paymentMethodId, amount1, amount2)) {
        is ResultWrapper.Success -> {
          _viewState.emit(_viewState.value.copy(isVerifying = false))
          _events.emit(BankVerifyEvents.BankVerifySuccess)
        }
        is ResultWrapper.Failure -> {
          // A failure leaves events unchanged; only the message reaches the view state.
          _viewState.emit(_viewState.value.copy(isVerifying = false, errorMessage = result.message))
        }
      }
    }
  }

  fun verifyStripePaymentMethod(paymentMethodId: Int, descriptor: String) {
    viewModelScope.launch {
      // The descriptor code must be exactly six characters long
      if (descriptor.length != 6) {
        // Runs before the flag is raised or the use case is called, so a 5-character code shows
        // the error and the request is never sent.
        _viewState.emit(
          _viewState.value.copy(
            isVerifying = false,
            errorMessage = UiText.Resource(R.string.bank_verify_descriptor_length_error)
          )
        )
        return@launch
      }
      _viewState.emit(_viewState.value.copy(isVerifying = true, errorMessage = null))
      when (val result = verifyStripePaymentMethodUc(paymentMethodId, descriptorCode = descriptor)) {
        is ResultWrapper.Success -> {
          _viewState.emit(_viewState.value.copy(isVerifying = false))
          _events.emit(BankVerifyEvents.BankVerifySuccess)
        }
        is ResultWrapper.Failure -> {
          _viewState.emit(_viewState.value.copy(isVerifying = false, errorMessage = result.message))
        }
      }
    }
  }
}
