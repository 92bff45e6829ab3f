/*
 * Creates a UserLoginViewModel from three dependencies: get() draws an ApplicationManager, a
 * UserAuthenticationRepository and a MobileDeviceNameService from the stored providers and passes
 * them to newInstance, which calls the constructor. Construction only stores the providers, and no
 * instance is kept, so every get() asks all three providers again and returns a new view model.
 */
package ai.homebase.login.ui.login.vm;

import ai.homebase.auxiliary.domain.UserAuthenticationRepository;
import ai.homebase.auxiliary.services.ApplicationManager;
import ai.homebase.auxiliary.services.MobileDeviceNameService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserLoginViewModel_Factory implements Factory<UserLoginViewModel> {
  private final Provider<ApplicationManager> appManagerProvider;

  private final Provider<UserAuthenticationRepository> userAuthenticationRepositoryProvider;

  private final Provider<MobileDeviceNameService> mobileDeviceNameServiceProvider;

  public UserLoginViewModel_Factory(Provider<ApplicationManager> appManagerProvider,
      Provider<UserAuthenticationRepository> userAuthenticationRepositoryProvider,
      Provider<MobileDeviceNameService> mobileDeviceNameServiceProvider) {
    this.appManagerProvider = appManagerProvider;
    this.userAuthenticationRepositoryProvider = userAuthenticationRepositoryProvider;
    this.mobileDeviceNameServiceProvider = mobileDeviceNameServiceProvider;
  }

  @Override
  public UserLoginViewModel get() {
    // Arguments are evaluated left to right, so the providers are asked in the order app manager,
    // repository, device-name service; one that throws stops the rest.
    return newInstance(appManagerProvider.get(), userAuthenticationRepositoryProvider.get(), mobileDeviceNameServiceProvider.get());
  }

  public static UserLoginViewModel_Factory create(Provider<ApplicationManager> appManagerProvider,
      Provider<UserAuthenticationRepository> userAuthenticationRepositoryProvider,
      Provider<MobileDeviceNameService> mobileDeviceNameServiceProvider) {
    return new UserLoginViewModel_Factory(appManagerProvider, userAuthenticationRepositoryProvider, mobileDeviceNameServiceProvider);
  }

  public static UserLoginViewModel newInstance(ApplicationManager appManager,
      UserAuthenticationRepository userAuthenticationRepository,
      MobileDeviceNameService mobileDeviceNameService) {
    // Argument order must match the constructor's parameter order, and nothing is checked for null
    // here.
    return new UserLoginViewModel(appManager, userAuthenticationRepository, mobileDeviceNameService);
  }
}
