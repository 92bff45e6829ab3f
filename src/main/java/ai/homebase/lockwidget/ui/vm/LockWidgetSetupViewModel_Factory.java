/*
 * Creates LockWidgetSetupViewModel instances from a device repository and a user role service.
 * Each of these is read from its stored provider whenever get() is called.
 */
package ai.homebase.lockwidget.ui.vm;

import ai.homebase.auxiliary.services.UserRoleService;
import ai.homebase.iot.domain.repository.DeviceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LockWidgetSetupViewModel_Factory implements Factory<LockWidgetSetupViewModel> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<UserRoleService> userRoleServiceProvider;

  public LockWidgetSetupViewModel_Factory(Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserRoleService> userRoleServiceProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.userRoleServiceProvider = userRoleServiceProvider;
  }

  @Override
  public LockWidgetSetupViewModel get() {
    // Both providers are queried on each call and a new view model is built every time; this
    // factory keeps no instance of its own.
    return newInstance(deviceRepositoryProvider.get(), userRoleServiceProvider.get());
  }

  public static LockWidgetSetupViewModel_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserRoleService> userRoleServiceProvider) {
    return new LockWidgetSetupViewModel_Factory(deviceRepositoryProvider, userRoleServiceProvider);
  }

  /**
   * The arguments go to the constructor in repository, then role service order. A caller that
   * already holds both values can build the view model here without the providers.
   */
  public static LockWidgetSetupViewModel newInstance(DeviceRepository deviceRepository,
      UserRoleService userRoleService) {
    return new LockWidgetSetupViewModel(deviceRepository, userRoleService);
  }
}
