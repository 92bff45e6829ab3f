/*
 * Builds ConfirmUserInfoViewModel objects from two providers, an ApplicationManager and a
 * UserRegistrationRepository. The constructor and create only store the providers. get() reads
 * both and passes them to newInstance, which calls the view model's constructor, so each get()
 * call returns a new view model.
 */
package ai.homebase.login.ui.register.vm;

import ai.homebase.auxiliary.services.ApplicationManager;
import ai.homebase.login.domain.repository.UserRegistrationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmUserInfoViewModel_Factory implements Factory<ConfirmUserInfoViewModel> {
  private final Provider<ApplicationManager> appManagerProvider;

  private final Provider<UserRegistrationRepository> userRegistrationRepositoryProvider;

  public ConfirmUserInfoViewModel_Factory(Provider<ApplicationManager> appManagerProvider,
      Provider<UserRegistrationRepository> userRegistrationRepositoryProvider) {
    this.appManagerProvider = appManagerProvider;
    this.userRegistrationRepositoryProvider = userRegistrationRepositoryProvider;
  }

  /**
   * Reads the providers on every call instead of caching their values, so dependencies are
   * resolved when a view model is built, not when this factory is created.
   */
  @Override
  public ConfirmUserInfoViewModel get() {
    return newInstance(appManagerProvider.get(), userRegistrationRepositoryProvider.get());
  }

  public static ConfirmUserInfoViewModel_Factory create(
      Provider<ApplicationManager> appManagerProvider,
      Provider<UserRegistrationRepository> userRegistrationRepositoryProvider) {
    return new ConfirmUserInfoViewModel_Factory(appManagerProvider, userRegistrationRepositoryProvider);
  }

  public static ConfirmUserInfoViewModel newInstance(ApplicationManager appManager,
      UserRegistrationRepository userRegistrationRepository) {
    return new ConfirmUserInfoViewModel(appManager, userRegistrationRepository);
  }
}
