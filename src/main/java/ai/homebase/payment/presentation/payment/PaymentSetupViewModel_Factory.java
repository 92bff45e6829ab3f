/*
 * Creates PaymentSetupViewModel objects from two stored providers, one for the payment-intent use
 * case and one for the charge-payment use case. get reads both providers and passes the values to
 * newInstance, which only calls the view model's constructor, so every get yields a new view
 * model.
 */
package ai.homebase.payment.presentation.payment;

import ai.homebase.payment.domain.uc.CreateChargePaymentUc;
import ai.homebase.payment.domain.uc.CreatePaymentIntentUc;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentSetupViewModel_Factory implements Factory<PaymentSetupViewModel> {
  private final Provider<CreatePaymentIntentUc> createPaymentIntentProvider;

  private final Provider<CreateChargePaymentUc> createChargePaymentProvider;

  public PaymentSetupViewModel_Factory(Provider<CreatePaymentIntentUc> createPaymentIntentProvider,
      Provider<CreateChargePaymentUc> createChargePaymentProvider) {
    this.createPaymentIntentProvider = createPaymentIntentProvider;
    this.createChargePaymentProvider = createChargePaymentProvider;
  }

  @Override
  public PaymentSetupViewModel get() {
    // The argument order must match newInstance and the constructor: the intent use case comes
    // first and the charge use case second, and swapping them would not compile since the types
    // differ.
    return newInstance(createPaymentIntentProvider.get(), createChargePaymentProvider.get());
  }

  public static PaymentSetupViewModel_Factory create(
      Provider<CreatePaymentIntentUc> createPaymentIntentProvider,
      Provider<CreateChargePaymentUc> createChargePaymentProvider) {
    return new PaymentSetupViewModel_Factory(createPaymentIntentProvider, createChargePaymentProvider);
  }

  public static PaymentSetupViewModel newInstance(
      CreatePaymentIntentUc createPaymentIntent, CreateChargePaymentUc createChargePayment) {
    return new PaymentSetupViewModel(createPaymentIntent, createChargePayment);
  }
}
