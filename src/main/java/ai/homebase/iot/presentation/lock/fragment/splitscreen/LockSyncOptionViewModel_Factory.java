/*
 * Builds the lock sync option view model in two steps: the DeviceRepository goes to its
 * constructor, and the DeviceService is then written into a field through
 * LockSyncOptionViewModel_MembersInjector.
 */
package ai.homebase.iot.presentation.lock.fragment.splitscreen;

import ai.homebase.auxiliary.network.api.DeviceService;
import ai.homebase.iot.domain.repository.DeviceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LockSyncOptionViewModel_Factory implements Factory<LockSyncOptionViewModel> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<DeviceService> deviceServiceProvider;

  public LockSyncOptionViewModel_Factory(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<DeviceService> deviceServiceProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.deviceServiceProvider = deviceServiceProvider;
  }

  @Override
  public LockSyncOptionViewModel get() {
    // newInstance does not set deviceService; only get passes it in afterwards, so callers of
    // newInstance must inject the service themselves.
    LockSyncOptionViewModel instance = newInstance(deviceRepositoryProvider.get());
    // The field is written after the constructor returns, so the constructor cannot yet see the
    // injected deviceService.
    LockSyncOptionViewModel_MembersInjector.injectDeviceService(instance, deviceServiceProvider.get());
    return instance;
  }

  public static LockSyncOptionViewModel_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<DeviceService> deviceServiceProvider) {
    return new LockSyncOptionViewModel_Factory(deviceRepositoryProvider, deviceServiceProvider);
  }

  public static LockSyncOptionViewModel newInstance(DeviceRepository deviceRepository) {
    return new LockSyncOptionViewModel(deviceRepository);
  }
}
