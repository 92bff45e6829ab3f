/*
 * Builds PaymentProcessingViewModel instances from a ConfirmPaymentIntentUc and a
 * ChargeRepository. The constructor keeps both Providers, and get takes one value from each on
 * every call and passes them to newInstance, which constructs the view model. create wraps the
 * constructor, and newInstance serves callers that already hold both dependencies.
 */
package ai.homebase.payment.presentation.balance.vm;

import ai.homebase.payment.domain.ChargeRepository;
import ai.homebase.payment.domain.uc.ConfirmPaymentIntentUc;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentProcessingViewModel_Factory implements Factory<PaymentProcessingViewModel> {
  private final Provider<ConfirmPaymentIntentUc> confirmPaymentIntentProvider;

  private final Provider<ChargeRepository> chargeRepositoryProvider;

  public PaymentProcessingViewModel_Factory(
      Provider<ConfirmPaymentIntentUc> confirmPaymentIntentProvider,
      Provider<ChargeRepository> chargeRepositoryProvider) {
    this.confirmPaymentIntentProvider = confirmPaymentIntentProvider;
    this.chargeRepositoryProvider = chargeRepositoryProvider;
  }

  @Override
  public PaymentProcessingViewModel get() {
    // The confirm-payment-intent use case is fetched first and the charge repository second,
    // matching newInstance's parameter order.
    return newInstance(confirmPaymentIntentProvider.get(), chargeRepositoryProvider.get());
  }

  public static PaymentProcessingViewModel_Factory create(
      Provider<ConfirmPaymentIntentUc> confirmPaymentIntentProvider,
      Provider<ChargeRepository> chargeRepositoryProvider) {
    return new PaymentProcessingViewModel_Factory(confirmPaymentIntentProvider, chargeRepositoryProvider);
  }

  public static PaymentProcessingViewModel newInstance(
      ConfirmPaymentIntentUc confirmPaymentIntentUc, ChargeRepository chargeRepository) {
    return new PaymentProcessingViewModel(confirmPaymentIntentUc, chargeRepository);
  }
}
