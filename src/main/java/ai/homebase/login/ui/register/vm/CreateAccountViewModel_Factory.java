/*
 * Builds CreateAccountViewModel objects from a UserRegistrationRepository provider and an
 * UnleashApi provider that are stored at construction. get() reads both and passes them to
 * newInstance, which calls the constructor, so each get() call returns a new view model.
 */
package ai.homebase.login.ui.register.vm;

import ai.homebase.auxiliary.network.api.UnleashApi;
import ai.homebase.login.domain.repository.UserRegistrationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateAccountViewModel_Factory implements Factory<CreateAccountViewModel> {
  private final Provider<UserRegistrationRepository> userRegistrationRepositoryProvider;

  private final Provider<UnleashApi> unleashApiProvider;

  public CreateAccountViewModel_Factory(
      Provider<UserRegistrationRepository> userRegistrationRepositoryProvider,
      Provider<UnleashApi> unleashApiProvider) {
    this.userRegistrationRepositoryProvider = userRegistrationRepositoryProvider;
    this.unleashApiProvider = unleashApiProvider;
  }

  @Override
  public CreateAccountViewModel get() {
    return newInstance(userRegistrationRepositoryProvider.get(), unleashApiProvider.get());
  }

  public static CreateAccountViewModel_Factory create(
      Provider<UserRegistrationRepository> userRegistrationRepositoryProvider,
      Provider<UnleashApi> unleashApiProvider) {
    return new CreateAccountViewModel_Factory(userRegistrationRepositoryProvider, unleashApiProvider);
  }

  /**
   * Takes the arguments in the constructor's order, repository then UnleashApi. Because it is
   * static, a caller that already holds both objects can build the view model without any
   * providers.
   */
  public static CreateAccountViewModel newInstance(
      UserRegistrationRepository userRegistrationRepository, UnleashApi unleashApi) {
    return new CreateAccountViewModel(userRegistrationRepository, unleashApi);
  }
}
