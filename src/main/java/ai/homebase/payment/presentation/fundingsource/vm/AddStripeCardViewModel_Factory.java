/*
 * Builds AddStripeCardViewModel objects for Dagger. get pulls a StripeRepository, a
 * CreateSetupIntentUc and an UnleashApi from the stored providers and passes them to newInstance,
 * which calls the view model's constructor. Since newInstance always uses new, each get returns a
 * fresh view model even when the providers return the same dependencies.
 */
package ai.homebase.payment.presentation.fundingsource.vm;

import ai.homebase.auxiliary.network.api.UnleashApi;
import ai.homebase.payment.domain.StripeRepository;
import ai.homebase.payment.domain.uc.CreateSetupIntentUc;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddStripeCardViewModel_Factory implements Factory<AddStripeCardViewModel> {
  private final Provider<StripeRepository> stripeRepositoryProvider;

  private final Provider<CreateSetupIntentUc> createSetupIntentUcProvider;

  private final Provider<UnleashApi> unleashApiProvider;

  public AddStripeCardViewModel_Factory(Provider<StripeRepository> stripeRepositoryProvider,
      Provider<CreateSetupIntentUc> createSetupIntentUcProvider,
      Provider<UnleashApi> unleashApiProvider) {
    this.stripeRepositoryProvider = stripeRepositoryProvider;
    this.createSetupIntentUcProvider = createSetupIntentUcProvider;
    this.unleashApiProvider = unleashApiProvider;
  }

  @Override
  public AddStripeCardViewModel get() {
    // Arguments go in the constructor's order: repository, use case, then UnleashApi; the
    // providers are resolved left to right.
    return newInstance(stripeRepositoryProvider.get(), createSetupIntentUcProvider.get(), unleashApiProvider.get());
  }

  /**
   * Stores the providers without calling any of them, so no dependency is resolved until get.
   */
  public static AddStripeCardViewModel_Factory create(
      Provider<StripeRepository> stripeRepositoryProvider,
      Provider<CreateSetupIntentUc> createSetupIntentUcProvider,
      Provider<UnleashApi> unleashApiProvider) {
    return new AddStripeCardViewModel_Factory(stripeRepositoryProvider, createSetupIntentUcProvider, unleashApiProvider);
  }

  /**
   * Builds the view model from values already in hand, skipping the providers entirely.
   */
  public static AddStripeCardViewModel newInstance(StripeRepository stripeRepository,
      CreateSetupIntentUc createSetupIntentUc, UnleashApi unleashApi) {
    return new AddStripeCardViewModel(stripeRepository, createSetupIntentUc, unleashApi);
  }
}
