/*
 * Builds ConfirmPaymentIntentUc objects by taking a StripeRepository and an UnleashApi from the
 * two providers held in its fields and passing them to the use case's constructor. create only
 * wraps the providers into a factory, while newInstance builds directly from values that are
 * already resolved.
 */
package ai.homebase.payment.domain.uc;

import ai.homebase.auxiliary.network.api.UnleashApi;
import ai.homebase.payment.domain.StripeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmPaymentIntentUc_Factory implements Factory<ConfirmPaymentIntentUc> {
  private final Provider<StripeRepository> stripeRepositoryProvider;

  private final Provider<UnleashApi> unleashApiProvider;

  public ConfirmPaymentIntentUc_Factory(Provider<StripeRepository> stripeRepositoryProvider,
      Provider<UnleashApi> unleashApiProvider) {
    this.stripeRepositoryProvider = stripeRepositoryProvider;
    this.unleashApiProvider = unleashApiProvider;
  }

  @Override
  public ConfirmPaymentIntentUc get() {
    // Each call resolves both providers again and builds a new use case, so whether instances
    // share a repository or API depends only on how those providers are scoped.
    return newInstance(stripeRepositoryProvider.get(), unleashApiProvider.get());
  }

  public static ConfirmPaymentIntentUc_Factory create(
      Provider<StripeRepository> stripeRepositoryProvider,
      Provider<UnleashApi> unleashApiProvider) {
    return new ConfirmPaymentIntentUc_Factory(stripeRepositoryProvider, unleashApiProvider);
  }

  public static ConfirmPaymentIntentUc newInstance(StripeRepository stripeRepository,
      UnleashApi unleashApi) {
    return new ConfirmPaymentIntentUc(stripeRepository, unleashApi);
  }
}
