/*
 * Builds AccessListViewModel from five dependencies: the user and device repositories, the
 * header-state service, a Bluetooth credential service and a user-role service. create receives
 * one provider per dependency. get resolves all five and forwards them to newInstance, which calls
 * the view model constructor in the same positional order. Callers that already hold the five
 * instances can call newInstance directly.
 */
package ai.homebase.shared_access.presentation.ui;

import ai.homebase.auxiliary.network.api.UserRepository;
import ai.homebase.auxiliary.services.BluetoothCredentialService;
import ai.homebase.auxiliary.services.UserRoleService;
import ai.homebase.iot.domain.repository.DeviceRepository;
import ai.homebase.shared_access.presentation.services.AccessListHeaderStateService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccessListViewModel_Factory implements Factory<AccessListViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  /**
   * This field is named for a date-expire service, but it holds a provider of
   * AccessListHeaderStateService, which becomes the third constructor argument.
   */
  private final Provider<AccessListHeaderStateService> dateExpireServiceProvider;

  private final Provider<BluetoothCredentialService> bluetoothCredentialServiceProvider;

  private final Provider<UserRoleService> userRoleServiceProvider;

  public AccessListViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<AccessListHeaderStateService> dateExpireServiceProvider,
      Provider<BluetoothCredentialService> bluetoothCredentialServiceProvider,
      Provider<UserRoleService> userRoleServiceProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.dateExpireServiceProvider = dateExpireServiceProvider;
    this.bluetoothCredentialServiceProvider = bluetoothCredentialServiceProvider;
    this.userRoleServiceProvider = userRoleServiceProvider;
  }

  @Override
  public AccessListViewModel get() {
    // Providers are resolved left to right on every get, and each call builds a new view model. An
    // exception from any provider stops construction before the constructor runs.
    return newInstance(userRepositoryProvider.get(), deviceRepositoryProvider.get(), dateExpireServiceProvider.get(), bluetoothCredentialServiceProvider.get(), userRoleServiceProvider.get());
  }

  public static AccessListViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<AccessListHeaderStateService> dateExpireServiceProvider,
      Provider<BluetoothCredentialService> bluetoothCredentialServiceProvider,
      Provider<UserRoleService> userRoleServiceProvider) {
    return new AccessListViewModel_Factory(userRepositoryProvider, deviceRepositoryProvider, dateExpireServiceProvider, bluetoothCredentialServiceProvider, userRoleServiceProvider);
  }

  public static AccessListViewModel newInstance(UserRepository userRepository,
      DeviceRepository deviceRepository, AccessListHeaderStateService dateExpireService,
      BluetoothCredentialService bluetoothCredentialService, UserRoleService userRoleService) {
    // Arguments must follow the AccessListViewModel constructor order. All five parameters have
    // distinct types, so a mismatch fails to compile rather than passing the wrong object.
    return new AccessListViewModel(userRepository, deviceRepository, dateExpireService, bluetoothCredentialService, userRoleService);
  }
}
