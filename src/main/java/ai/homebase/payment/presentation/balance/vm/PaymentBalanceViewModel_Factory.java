/*
 * Builds PaymentBalanceViewModel instances from an ApplicationManager, a GetBalanceUc and an
 * AutoPayRepository. The Providers given to the constructor or to create are stored. get draws one
 * value from each and passes them to newInstance, which constructs the view model with the
 * arguments in that order. Callers that already hold the three dependencies can call newInstance
 * directly and skip the Providers.
 */
package ai.homebase.payment.presentation.balance.vm;

import ai.homebase.auxiliary.services.ApplicationManager;
import ai.homebase.payment.domain.AutoPayRepository;
import ai.homebase.payment.domain.uc.GetBalanceUc;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentBalanceViewModel_Factory implements Factory<PaymentBalanceViewModel> {
  private final Provider<ApplicationManager> applicationManagerProvider;

  private final Provider<GetBalanceUc> getBalanceUcProvider;

  private final Provider<AutoPayRepository> autoPayRepositoryProvider;

  public PaymentBalanceViewModel_Factory(Provider<ApplicationManager> applicationManagerProvider,
      Provider<GetBalanceUc> getBalanceUcProvider,
      Provider<AutoPayRepository> autoPayRepositoryProvider) {
    this.applicationManagerProvider = applicationManagerProvider;
    this.getBalanceUcProvider = getBalanceUcProvider;
    this.autoPayRepositoryProvider = autoPayRepositoryProvider;
  }

  @Override
  public PaymentBalanceViewModel get() {
    // The Providers are asked in the constructor's parameter order: the manager, then the balance
    // use case, then the auto-pay repository. A new view model is returned each time.
    return newInstance(applicationManagerProvider.get(), getBalanceUcProvider.get(), autoPayRepositoryProvider.get());
  }

  public static PaymentBalanceViewModel_Factory create(
      Provider<ApplicationManager> applicationManagerProvider,
      Provider<GetBalanceUc> getBalanceUcProvider,
      Provider<AutoPayRepository> autoPayRepositoryProvider) {
    return new PaymentBalanceViewModel_Factory(applicationManagerProvider, getBalanceUcProvider, autoPayRepositoryProvider);
  }

  public static PaymentBalanceViewModel newInstance(ApplicationManager applicationManager,
      GetBalanceUc getBalanceUc, AutoPayRepository autoPayRepository) {
    return new PaymentBalanceViewModel(applicationManager, getBalanceUc, autoPayRepository);
  }
}
