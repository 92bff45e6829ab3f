/*
 * Creates CreateStripePaymentMethodUc instances whose only dependency is a StripeRepository taken
 * from the stored provider; get resolves it and defers to newInstance.
 */
package ai.homebase.payment.domain.uc;

import ai.homebase.payment.domain.StripeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateStripePaymentMethodUc_Factory implements Factory<CreateStripePaymentMethodUc> {
  private final Provider<StripeRepository> stripeRepositoryProvider;

  public CreateStripePaymentMethodUc_Factory(Provider<StripeRepository> stripeRepositoryProvider) {
    this.stripeRepositoryProvider = stripeRepositoryProvider;
  }

  @Override
  public CreateStripePaymentMethodUc get() {
    // Each call builds a new use case, and the repository it receives is whatever the provider
    // returns at that moment.
    return newInstance(stripeRepositoryProvider.get());
  }

  public static CreateStripePaymentMethodUc_Factory create(
      Provider<StripeRepository> stripeRepositoryProvider) {
    return new CreateStripePaymentMethodUc_Factory(stripeRepositoryProvider);
  }

  public static CreateStripePaymentMethodUc newInstance(StripeRepository stripeRepository) {
    return new CreateStripePaymentMethodUc(stripeRepository);
  }
}
