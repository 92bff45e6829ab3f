/*
 * Builds StripeBankConfirmViewModel objects for Dagger. get resolves a Stripe client and a
 * CreateStripePaymentMethodUc from the stored providers and passes them to newInstance, which
 * calls the constructor, so each get gives a new view model.
 */
package ai.homebase.payment.presentation.fundingsource.vm;

import ai.homebase.payment.domain.uc.CreateStripePaymentMethodUc;

import com.stripe.android.Stripe;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StripeBankConfirmViewModel_Factory implements Factory<StripeBankConfirmViewModel> {
  private final Provider<Stripe> stripeProvider;

  private final Provider<CreateStripePaymentMethodUc> createStripePaymentMethodUcProvider;

  public StripeBankConfirmViewModel_Factory(Provider<Stripe> stripeProvider,
      Provider<CreateStripePaymentMethodUc> createStripePaymentMethodUcProvider) {
    this.stripeProvider = stripeProvider;
    this.createStripePaymentMethodUcProvider = createStripePaymentMethodUcProvider;
  }

  @Override
  public StripeBankConfirmViewModel get() {
    // The Stripe client is fetched first and the use case second, in the constructor's parameter
    // order.
    return newInstance(stripeProvider.get(), createStripePaymentMethodUcProvider.get());
  }

  public static StripeBankConfirmViewModel_Factory create(Provider<Stripe> stripeProvider,
      Provider<CreateStripePaymentMethodUc> createStripePaymentMethodUcProvider) {
    return new StripeBankConfirmViewModel_Factory(stripeProvider, createStripePaymentMethodUcProvider);
  }

  /**
   * Creates the view model from values already in hand, with no provider involved.
   */
  public static StripeBankConfirmViewModel newInstance(Stripe stripe,
      CreateStripePaymentMethodUc createStripePaymentMethodUc) {
    return new StripeBankConfirmViewModel(stripe, createStripePaymentMethodUc);
  }
}
