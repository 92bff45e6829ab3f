/*
 * Dagger factory that builds WifiEngageViewModel by passing a DeviceService, taken from the stored
 * provider on each get(), to the constructor through newInstance().
 */
package ai.homebase.iot.presentation.lock.vm;

import ai.homebase.auxiliary.network.api.DeviceService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WifiEngageViewModel_Factory implements Factory<WifiEngageViewModel> {
  private final Provider<DeviceService> deviceServiceProvider;

  public WifiEngageViewModel_Factory(Provider<DeviceService> deviceServiceProvider) {
    this.deviceServiceProvider = deviceServiceProvider;
  }

  @Override
  public WifiEngageViewModel get() {
    return newInstance(deviceServiceProvider.get());
  }

  public static WifiEngageViewModel_Factory create(
      Provider<DeviceService> deviceServiceProvider) {
    return new WifiEngageViewModel_Factory(deviceServiceProvider);
  }

  /**
   * Static entry point that bypasses the provider, for callers that already hold a DeviceService.
   */
  public static WifiEngageViewModel newInstance(DeviceService deviceService) {
    return new WifiEngageViewModel(deviceService);
  }
}
