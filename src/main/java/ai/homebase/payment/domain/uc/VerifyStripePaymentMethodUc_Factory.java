/*
 * Produces VerifyStripePaymentMethodUc instances whose sole dependency is a StripeRepository.
 * create stores the provider, and get resolves it and builds a separate use case each time.
 */
package ai.homebase.payment.domain.uc;

import ai.homebase.payment.domain.StripeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyStripePaymentMethodUc_Factory implements Factory<VerifyStripePaymentMethodUc> {
  private final Provider<StripeRepository> stripeRepositoryProvider;

  public VerifyStripePaymentMethodUc_Factory(
      Provider<StripeRepository> stripeRepositoryProvider) {
    this.stripeRepositoryProvider = stripeRepositoryProvider;
  }

  @Override
  public VerifyStripePaymentMethodUc get() {
    // The provider is queried on every call rather than once, so two use cases from this factory
    // share a repository only if the provider returns the same object.
    return newInstance(stripeRepositoryProvider.get());
  }

  public static VerifyStripePaymentMethodUc_Factory create(
      Provider<StripeRepository> stripeRepositoryProvider) {
    return new VerifyStripePaymentMethodUc_Factory(stripeRepositoryProvider);
  }

  public static VerifyStripePaymentMethodUc newInstance(StripeRepository stripeRepository) {
    return new VerifyStripePaymentMethodUc(stripeRepository);
  }
}
