/*
 * Builds AutoPaySetupViewModel instances from a GetPaymentMethodUc, an ApplicationManager and a
 * ChargeRepository. Three Providers are kept from construction. Each get asks all three for a
 * value and passes them to newInstance, which hands them in the same order to the view model's
 * constructor, so every get call gives a separate view model. create and newInstance are static
 * entry points for callers that hold either Providers or ready values.
 */
package ai.homebase.payment.presentation.balance.vm;

import ai.homebase.auxiliary.services.ApplicationManager;
import ai.homebase.payment.domain.ChargeRepository;
import ai.homebase.payment.domain.uc.GetPaymentMethodUc;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutoPaySetupViewModel_Factory implements Factory<AutoPaySetupViewModel> {
  private final Provider<GetPaymentMethodUc> getPaymentMethodUcProvider;

  private final Provider<ApplicationManager> applicationManagerProvider;

  private final Provider<ChargeRepository> chargeRepositoryProvider;

  public AutoPaySetupViewModel_Factory(Provider<GetPaymentMethodUc> getPaymentMethodUcProvider,
      Provider<ApplicationManager> applicationManagerProvider,
      Provider<ChargeRepository> chargeRepositoryProvider) {
    this.getPaymentMethodUcProvider = getPaymentMethodUcProvider;
    this.applicationManagerProvider = applicationManagerProvider;
    this.chargeRepositoryProvider = chargeRepositoryProvider;
  }

  @Override
  public AutoPaySetupViewModel get() {
    // Each Provider is queried on every call, so the use case, manager and repository the view
    // model receives follow whatever scoping each Provider applies.
    return newInstance(getPaymentMethodUcProvider.get(), applicationManagerProvider.get(), chargeRepositoryProvider.get());
  }

  public static AutoPaySetupViewModel_Factory create(
      Provider<GetPaymentMethodUc> getPaymentMethodUcProvider,
      Provider<ApplicationManager> applicationManagerProvider,
      Provider<ChargeRepository> chargeRepositoryProvider) {
    return new AutoPaySetupViewModel_Factory(getPaymentMethodUcProvider, applicationManagerProvider, chargeRepositoryProvider);
  }

  public static AutoPaySetupViewModel newInstance(GetPaymentMethodUc getPaymentMethodUc,
      ApplicationManager applicationManager, ChargeRepository chargeRepository) {
    return new AutoPaySetupViewModel(getPaymentMethodUc, applicationManager, chargeRepository);
  }
}
