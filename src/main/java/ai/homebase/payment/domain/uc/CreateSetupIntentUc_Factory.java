/*
 * Builds CreateSetupIntentUc objects from a StripeRepository, the Stripe client and an UnleashApi,
 * each drawn from a provider stored at construction. create and the constructor only capture
 * providers; nothing is resolved until get, which fetches all three and calls newInstance.
 */
package ai.homebase.payment.domain.uc;

import ai.homebase.auxiliary.network.api.UnleashApi;
import ai.homebase.payment.domain.StripeRepository;

import com.stripe.android.Stripe;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateSetupIntentUc_Factory implements Factory<CreateSetupIntentUc> {
  private final Provider<StripeRepository> stripeRepositoryProvider;

  private final Provider<Stripe> stripeProvider;

  private final Provider<UnleashApi> unleashApiProvider;

  public CreateSetupIntentUc_Factory(Provider<StripeRepository> stripeRepositoryProvider,
      Provider<Stripe> stripeProvider, Provider<UnleashApi> unleashApiProvider) {
    this.stripeRepositoryProvider = stripeRepositoryProvider;
    this.stripeProvider = stripeProvider;
    this.unleashApiProvider = unleashApiProvider;
  }

  @Override
  public CreateSetupIntentUc get() {
    // Providers are resolved here rather than in the constructor, so building the factory never
    // touches the dependencies themselves, and each call creates a separate use case.
    return newInstance(stripeRepositoryProvider.get(), stripeProvider.get(), unleashApiProvider.get());
  }

  public static CreateSetupIntentUc_Factory create(
      Provider<StripeRepository> stripeRepositoryProvider, Provider<Stripe> stripeProvider,
      Provider<UnleashApi> unleashApiProvider) {
    return new CreateSetupIntentUc_Factory(stripeRepositoryProvider, stripeProvider, unleashApiProvider);
  }

  public static CreateSetupIntentUc newInstance(StripeRepository stripeRepository, Stripe stripe,
      UnleashApi unleashApi) {
    return new CreateSetupIntentUc(stripeRepository, stripe, unleashApi);
  }
}
