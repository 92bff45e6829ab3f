/*
 * Builds SetPasswordViewModel objects from four providers: Android Resources, a
 * UserRegistrationRepository, a MobileDeviceNameService and an ApplicationManager. The constructor
 * and create only store the providers. get() reads all four and passes them to newInstance, which
 * calls the view model's constructor, so each get() call returns a new view model.
 */
package ai.homebase.login.ui.register.vm;

import ai.homebase.auxiliary.services.ApplicationManager;
import ai.homebase.auxiliary.services.MobileDeviceNameService;
import ai.homebase.login.domain.repository.UserRegistrationRepository;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetPasswordViewModel_Factory implements Factory<SetPasswordViewModel> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<UserRegistrationRepository> userRegistrationRepositoryProvider;

  private final Provider<MobileDeviceNameService> mobileDeviceNameServiceProvider;

  private final Provider<ApplicationManager> appManagerProvider;

  public SetPasswordViewModel_Factory(Provider<Resources> resourcesProvider,
      Provider<UserRegistrationRepository> userRegistrationRepositoryProvider,
      Provider<MobileDeviceNameService> mobileDeviceNameServiceProvider,
      Provider<ApplicationManager> appManagerProvider) {
    this.resourcesProvider = resourcesProvider;
    this.userRegistrationRepositoryProvider = userRegistrationRepositoryProvider;
    this.mobileDeviceNameServiceProvider = mobileDeviceNameServiceProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Reads the four providers in argument order on every call and keeps none of the values.
   * Whatever a provider returns at that moment goes into the next view model.
   */
  @Override
  public SetPasswordViewModel get() {
    return newInstance(resourcesProvider.get(), userRegistrationRepositoryProvider.get(), mobileDeviceNameServiceProvider.get(), appManagerProvider.get());
  }

  public static SetPasswordViewModel_Factory create(Provider<Resources> resourcesProvider,
      Provider<UserRegistrationRepository> userRegistrationRepositoryProvider,
      Provider<MobileDeviceNameService> mobileDeviceNameServiceProvider,
      Provider<ApplicationManager> appManagerProvider) {
    return new SetPasswordViewModel_Factory(resourcesProvider, userRegistrationRepositoryProvider, mobileDeviceNameServiceProvider, appManagerProvider);
  }

  /**
   * The four parameters must stay in the same order as the view model's constructor, because both
   * this method and get() pass them by position; swapping two of the same type would compile
   * without any error.
   */
  public static SetPasswordViewModel newInstance(Resources resources,
      UserRegistrationRepository userRegistrationRepository,
      MobileDeviceNameService mobileDeviceNameService, ApplicationManager appManager) {
    return new SetPasswordViewModel(resources, userRegistrationRepository, mobileDeviceNameService, appManager);
  }
}
