/*
 * Builds EmailVerificationViewModel objects from a single UserRegistrationRepository provider.
 * get() reads the provider and passes its value to newInstance, which calls the constructor, so
 * each get() call returns a new view model.
 */
package ai.homebase.login.ui.register.vm;

import ai.homebase.login.domain.repository.UserRegistrationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailVerificationViewModel_Factory implements Factory<EmailVerificationViewModel> {
  private final Provider<UserRegistrationRepository> userRegistrationRepositoryProvider;

  public EmailVerificationViewModel_Factory(
      Provider<UserRegistrationRepository> userRegistrationRepositoryProvider) {
    this.userRegistrationRepositoryProvider = userRegistrationRepositoryProvider;
  }

  @Override
  public EmailVerificationViewModel get() {
    return newInstance(userRegistrationRepositoryProvider.get());
  }

  public static EmailVerificationViewModel_Factory create(
      Provider<UserRegistrationRepository> userRegistrationRepositoryProvider) {
    return new EmailVerificationViewModel_Factory(userRegistrationRepositoryProvider);
  }

  /**
   * Static, so a caller that already holds a repository can build the view model without a
   * provider.
   */
  public static EmailVerificationViewModel newInstance(
      UserRegistrationRepository userRegistrationRepository) {
    return new EmailVerificationViewModel(userRegistrationRepository);
  }
}
