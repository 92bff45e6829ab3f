/*
 * Writes the DeviceService into an already built lock sync option view model. The static
 * injectDeviceService is also called by LockSyncOptionViewModel_Factory.get right after
 * construction, while injectMembers serves objects created elsewhere.
 */
package ai.homebase.iot.presentation.lock.fragment.splitscreen;

import ai.homebase.auxiliary.network.api.DeviceService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LockSyncOptionViewModel_MembersInjector implements MembersInjector<LockSyncOptionViewModel> {

  private final Provider<DeviceService> deviceServiceProvider;

  public LockSyncOptionViewModel_MembersInjector(Provider<DeviceService> deviceServiceProvider) {
    this.deviceServiceProvider = deviceServiceProvider;
  }

  public static MembersInjector<LockSyncOptionViewModel> create(Provider<DeviceService> deviceServiceProvider) {
    return new LockSyncOptionViewModel_MembersInjector(deviceServiceProvider);
  }

  @Override
  public void injectMembers(LockSyncOptionViewModel instance) {
    injectDeviceService(instance, deviceServiceProvider.get());
  }

  public static void injectDeviceService(LockSyncOptionViewModel instance,
      DeviceService deviceService) {
    // This is a plain field assignment, so deviceService cannot be private and any earlier value
    // is replaced.
    instance.deviceService = deviceService;
  }
}
