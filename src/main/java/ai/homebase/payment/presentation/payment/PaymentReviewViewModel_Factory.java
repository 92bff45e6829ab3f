/*
 * Builds PaymentReviewViewModel instances. The providers passed to create are held, and each get
 * call pulls one payment-intent use case and one Stripe client from them and hands both to the
 * view model's constructor through newInstance. newInstance can also be called directly with
 * ready-made arguments, which skips the providers.
 */
package ai.homebase.payment.presentation.payment;

import ai.homebase.payment.domain.uc.CreatePaymentIntentUc;

import com.stripe.android.Stripe;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentReviewViewModel_Factory implements Factory<PaymentReviewViewModel> {
  private final Provider<CreatePaymentIntentUc> createPaymentIntentProvider;

  private final Provider<Stripe> stripeProvider;

  public PaymentReviewViewModel_Factory(
      Provider<CreatePaymentIntentUc> createPaymentIntentProvider,
      Provider<Stripe> stripeProvider) {
    this.createPaymentIntentProvider = createPaymentIntentProvider;
    this.stripeProvider = stripeProvider;
  }

  @Override
  public PaymentReviewViewModel get() {
    // Both providers are read on every call, so each get produces a new view model.
    return newInstance(createPaymentIntentProvider.get(), stripeProvider.get());
  }

  public static PaymentReviewViewModel_Factory create(
      Provider<CreatePaymentIntentUc> createPaymentIntentProvider,
      Provider<Stripe> stripeProvider) {
    return new PaymentReviewViewModel_Factory(createPaymentIntentProvider, stripeProvider);
  }

  public static PaymentReviewViewModel newInstance(CreatePaymentIntentUc createPaymentIntent,
      Stripe stripe) {
    return new PaymentReviewViewModel(createPaymentIntent, stripe);
  }
}
