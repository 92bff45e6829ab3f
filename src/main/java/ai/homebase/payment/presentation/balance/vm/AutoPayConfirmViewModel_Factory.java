/*
 * Builds AutoPayConfirmViewModel instances from an ApplicationManager and an AutoPayRepository.
 * Both Providers are kept from construction. Each get call takes one value from each Provider and
 * hands them to newInstance, which calls the view model's constructor in the same order. create is
 * a static shorthand for the constructor.
 */
package ai.homebase.payment.presentation.balance.vm;

import ai.homebase.auxiliary.services.ApplicationManager;
import ai.homebase.payment.domain.AutoPayRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutoPayConfirmViewModel_Factory implements Factory<AutoPayConfirmViewModel> {
  private final Provider<ApplicationManager> applicationManagerProvider;

  private final Provider<AutoPayRepository> autoPayRepositoryProvider;

  public AutoPayConfirmViewModel_Factory(
      Provider<ApplicationManager> applicationManagerProvider,
      Provider<AutoPayRepository> autoPayRepositoryProvider) {
    this.applicationManagerProvider = applicationManagerProvider;
    this.autoPayRepositoryProvider = autoPayRepositoryProvider;
  }

  @Override
  public AutoPayConfirmViewModel get() {
    // The argument order must match newInstance's parameters: the manager first, then the
    // repository.
    return newInstance(applicationManagerProvider.get(), autoPayRepositoryProvider.get());
  }

  public static AutoPayConfirmViewModel_Factory create(
      Provider<ApplicationManager> applicationManagerProvider,
      Provider<AutoPayRepository> autoPayRepositoryProvider) {
    return new AutoPayConfirmViewModel_Factory(applicationManagerProvider, autoPayRepositoryProvider);
  }

  public static AutoPayConfirmViewModel newInstance(ApplicationManager applicationManager,
      AutoPayRepository autoPayRepository) {
    return new AutoPayConfirmViewModel(applicationManager, autoPayRepository);
  }
}
