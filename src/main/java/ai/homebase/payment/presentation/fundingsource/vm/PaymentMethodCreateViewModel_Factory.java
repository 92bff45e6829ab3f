/*
 * Builds PaymentMethodCreateViewModel objects for Dagger. get resolves a StripeRepository and a
 * CreateSetupIntentUc from the stored providers and passes them to newInstance, which calls the
 * constructor. Each call therefore produces a new view model, while the providers decide whether
 * the dependencies are shared.
 */
package ai.homebase.payment.presentation.fundingsource.vm;

import ai.homebase.payment.domain.StripeRepository;
import ai.homebase.payment.domain.uc.CreateSetupIntentUc;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentMethodCreateViewModel_Factory implements Factory<PaymentMethodCreateViewModel> {
  private final Provider<StripeRepository> stripeRepositoryProvider;

  private final Provider<CreateSetupIntentUc> createSetupIntentUcProvider;

  public PaymentMethodCreateViewModel_Factory(Provider<StripeRepository> stripeRepositoryProvider,
      Provider<CreateSetupIntentUc> createSetupIntentUcProvider) {
    this.stripeRepositoryProvider = stripeRepositoryProvider;
    this.createSetupIntentUcProvider = createSetupIntentUcProvider;
  }

  @Override
  public PaymentMethodCreateViewModel get() {
    // The repository provider is resolved before the use-case provider, matching the constructor's
    // parameter order.
    return newInstance(stripeRepositoryProvider.get(), createSetupIntentUcProvider.get());
  }

  public static PaymentMethodCreateViewModel_Factory create(
      Provider<StripeRepository> stripeRepositoryProvider,
      Provider<CreateSetupIntentUc> createSetupIntentUcProvider) {
    return new PaymentMethodCreateViewModel_Factory(stripeRepositoryProvider, createSetupIntentUcProvider);
  }

  /**
   * Constructs directly from given values, bypassing the providers.
   */
  public static PaymentMethodCreateViewModel newInstance(StripeRepository stripeRepository,
      CreateSetupIntentUc createSetupIntentUc) {
    return new PaymentMethodCreateViewModel(stripeRepository, createSetupIntentUc);
  }
}
