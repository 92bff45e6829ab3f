/*
 * Dagger factory for TelmetiaSyncViewModel, which takes no constructor arguments and instead
 * receives Resources and DeviceService through fields. get() builds the object with newInstance()
 * and then fills both fields through the static setters of TelmetiaSyncViewModel_MembersInjector,
 * drawing each value from its own provider.
 */
package ai.homebase.iot.presentation.lock.vm;

import ai.homebase.auxiliary.network.api.DeviceService;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TelmetiaSyncViewModel_Factory implements Factory<TelmetiaSyncViewModel> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<DeviceService> deviceServiceProvider;

  public TelmetiaSyncViewModel_Factory(Provider<Resources> resourcesProvider,
      Provider<DeviceService> deviceServiceProvider) {
    this.resourcesProvider = resourcesProvider;
    this.deviceServiceProvider = deviceServiceProvider;
  }

  @Override
  public TelmetiaSyncViewModel get() {
    // The no-argument constructor runs before either field is assigned below, so code in it cannot
    // rely on resources or deviceService.
    TelmetiaSyncViewModel instance = newInstance();
    TelmetiaSyncViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
    TelmetiaSyncViewModel_MembersInjector.injectDeviceService(instance, deviceServiceProvider.get());
    return instance;
  }

  public static TelmetiaSyncViewModel_Factory create(Provider<Resources> resourcesProvider,
      Provider<DeviceService> deviceServiceProvider) {
    return new TelmetiaSyncViewModel_Factory(resourcesProvider, deviceServiceProvider);
  }

  public static TelmetiaSyncViewModel newInstance() {
    return new TelmetiaSyncViewModel();
  }
}
