/*
 * Produces CreatePaymentIntentUc objects from three providers: a StripeRepository, a
 * ChargeRepository and the Stripe SDK client. get resolves all three and forwards them through
 * newInstance, which can also be called on its own when the values are already at hand.
 */
package ai.homebase.payment.domain.uc;

import ai.homebase.payment.domain.ChargeRepository;
import ai.homebase.payment.domain.StripeRepository;

import com.stripe.android.Stripe;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreatePaymentIntentUc_Factory implements Factory<CreatePaymentIntentUc> {
  private final Provider<StripeRepository> stripeRepositoryProvider;

  private final Provider<ChargeRepository> chargeRepositoryProvider;

  private final Provider<Stripe> stripeProvider;

  public CreatePaymentIntentUc_Factory(Provider<StripeRepository> stripeRepositoryProvider,
      Provider<ChargeRepository> chargeRepositoryProvider, Provider<Stripe> stripeProvider) {
    this.stripeRepositoryProvider = stripeRepositoryProvider;
    this.chargeRepositoryProvider = chargeRepositoryProvider;
    this.stripeProvider = stripeProvider;
  }

  @Override
  public CreatePaymentIntentUc get() {
    // A new use case is built on every call, and the three providers are queried in the same order
    // as the constructor's parameters.
    return newInstance(stripeRepositoryProvider.get(), chargeRepositoryProvider.get(), stripeProvider.get());
  }

  public static CreatePaymentIntentUc_Factory create(
      Provider<StripeRepository> stripeRepositoryProvider,
      Provider<ChargeRepository> chargeRepositoryProvider, Provider<Stripe> stripeProvider) {
    return new CreatePaymentIntentUc_Factory(stripeRepositoryProvider, chargeRepositoryProvider, stripeProvider);
  }

  /**
   * The argument order must match the CreatePaymentIntentUc constructor: Stripe repository, charge
   * repository, then the Stripe client.
   */
  public static CreatePaymentIntentUc newInstance(StripeRepository stripeRepository,
      ChargeRepository chargeRepository, Stripe stripe) {
    return new CreatePaymentIntentUc(stripeRepository, chargeRepository, stripe);
  }
}
