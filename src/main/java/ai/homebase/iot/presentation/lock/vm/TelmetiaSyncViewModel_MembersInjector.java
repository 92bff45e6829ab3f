/*
 * Sets the Resources and DeviceService fields of an already built TelmetiaSyncViewModel.
 * injectMembers() reads both providers and calls the two static setters, and
 * TelmetiaSyncViewModel_Factory calls those same setters directly right after construction, so
 * both paths assign the fields the same way.
 */
package ai.homebase.iot.presentation.lock.vm;

import ai.homebase.auxiliary.network.api.DeviceService;

import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TelmetiaSyncViewModel_MembersInjector implements MembersInjector<TelmetiaSyncViewModel> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<DeviceService> deviceServiceProvider;

  public TelmetiaSyncViewModel_MembersInjector(Provider<Resources> resourcesProvider,
      Provider<DeviceService> deviceServiceProvider) {
    this.resourcesProvider = resourcesProvider;
    this.deviceServiceProvider = deviceServiceProvider;
  }

  public static MembersInjector<TelmetiaSyncViewModel> create(
      Provider<Resources> resourcesProvider, Provider<DeviceService> deviceServiceProvider) {
    return new TelmetiaSyncViewModel_MembersInjector(resourcesProvider, deviceServiceProvider);
  }

  @Override
  public void injectMembers(TelmetiaSyncViewModel instance) {
    // Resources is assigned before DeviceService, and each provider is queried once per call.
    injectResources(instance, resourcesProvider.get());
    injectDeviceService(instance, deviceServiceProvider.get());
  }

  /**
   * Assigns the field directly from another class, so the field in TelmetiaSyncViewModel cannot be
   * private; this works because both classes share a package.
   */
  public static void injectResources(TelmetiaSyncViewModel instance, Resources resources) {
    instance.resources = resources;
  }

  public static void injectDeviceService(TelmetiaSyncViewModel instance,
      DeviceService deviceService) {
    instance.deviceService = deviceService;
  }
}
