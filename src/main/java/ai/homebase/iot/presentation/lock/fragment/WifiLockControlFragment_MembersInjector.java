/*
 * Gives the Wi-Fi lock control fragment its view-model factory and user role service after
 * construction. create and the constructor only capture the two Providers, and nothing is fetched
 * until injectMembers runs. Each Provider is then asked once per call, so injecting the same
 * fragment twice asks each Provider again and overwrites both fields.
 */
package ai.homebase.iot.presentation.lock.fragment;

import ai.homebase.auxiliary.services.UserRoleService;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WifiLockControlFragment_MembersInjector implements
    MembersInjector<WifiLockControlFragment> {

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;
  private final Provider<UserRoleService> userRoleServiceProvider;


  public WifiLockControlFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<UserRoleService> userRoleServiceProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.userRoleServiceProvider = userRoleServiceProvider;
  }

  public static MembersInjector<WifiLockControlFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<UserRoleService> userRoleServiceProvider) {
    return new WifiLockControlFragment_MembersInjector(vmFactoryProvider, userRoleServiceProvider);
  }

  @Override
  public void injectMembers(WifiLockControlFragment instance) {
    injectVmFactory(instance, vmFactoryProvider.get());
    injectUserRoleService(instance, userRoleServiceProvider.get());
  }

  /**
   * The direct assignment means vmFactory must be visible to this package. No null check is made,
   * so a null argument is stored as given.
   */
  public static void injectVmFactory(WifiLockControlFragment instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectUserRoleService(WifiLockControlFragment instance, UserRoleService userRoleService) {
    instance.userRoleService = userRoleService;
  }
}
