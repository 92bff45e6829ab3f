/*
 * Constructs LightViewModel objects from a DeviceService, Android Resources, a LightControlService
 * and a HapticService. The factory holds a provider for each one. get() resolves all four and
 * passes the results to newInstance, the single place here that calls the constructor. newInstance
 * can also be called directly with ready values.
 */
package ai.homebase.iot.presentation.light;

import ai.homebase.auxiliary.network.api.DeviceService;
import ai.homebase.iot.presentation.services.LightControlService;
import ai.homebase.view.services.HapticService;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LightViewModel_Factory implements Factory<LightViewModel> {
  private final Provider<DeviceService> deviceServiceProvider;

  // Resources are supplied like any other dependency, so the view model's resources are whatever
  // this provider returns.
  private final Provider<Resources> resourcesProvider;

  private final Provider<LightControlService> lightControlServiceProvider;

  private final Provider<HapticService> hapticServiceProvider;

  public LightViewModel_Factory(Provider<DeviceService> deviceServiceProvider,
      Provider<Resources> resourcesProvider,
      Provider<LightControlService> lightControlServiceProvider,
      Provider<HapticService> hapticServiceProvider) {
    this.deviceServiceProvider = deviceServiceProvider;
    this.resourcesProvider = resourcesProvider;
    this.lightControlServiceProvider = lightControlServiceProvider;
    this.hapticServiceProvider = hapticServiceProvider;
  }

  @Override
  public LightViewModel get() {
    // Providers are asked in argument order, device service first and haptic service last, and
    // each get() call yields a distinct view model.
    return newInstance(deviceServiceProvider.get(), resourcesProvider.get(), lightControlServiceProvider.get(), hapticServiceProvider.get());
  }

  public static LightViewModel_Factory create(Provider<DeviceService> deviceServiceProvider,
      Provider<Resources> resourcesProvider,
      Provider<LightControlService> lightControlServiceProvider,
      Provider<HapticService> hapticServiceProvider) {
    return new LightViewModel_Factory(deviceServiceProvider, resourcesProvider, lightControlServiceProvider, hapticServiceProvider);
  }

  public static LightViewModel newInstance(DeviceService deviceService, Resources resources,
      LightControlService lightControlService, HapticService hapticService) {
    // The argument order here must match the LightViewModel constructor's parameter order.
    return new LightViewModel(deviceService, resources, lightControlService, hapticService);
  }
}
