/*
 * Assembles DeviceControlViewModel for Dagger from an ApplicationManager and four device use
 * cases. The factory keeps one provider per dependency, get() draws each of them once per call,
 * and newInstance hands the five values to the view model's constructor. create and the public
 * constructor both just store the providers, so nothing is resolved until get() runs.
 */
package ai.homebase.iot.presentation;

import ai.homebase.auxiliary.services.ApplicationManager;
import ai.homebase.iot.domain.uc.GetCachedDevicesUc;
import ai.homebase.iot.domain.uc.GetQualifiedDevicesUc;
import ai.homebase.iot.domain.uc.GetUnqualifiedDevicesUc;
import ai.homebase.iot.domain.uc.UpdateCachedDevicesUc;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DeviceControlViewModel_Factory implements Factory<DeviceControlViewModel> {
  private final Provider<ApplicationManager> appManagerProvider;

  private final Provider<GetCachedDevicesUc> getCachedDevicesUcProvider;

  private final Provider<GetUnqualifiedDevicesUc> getUnqualifiedDevicesUcProvider;

  private final Provider<GetQualifiedDevicesUc> getQualifiedDevicesUcProvider;

  private final Provider<UpdateCachedDevicesUc> updateCachedDevicesUcProvider;

  public DeviceControlViewModel_Factory(Provider<ApplicationManager> appManagerProvider,
      Provider<GetCachedDevicesUc> getCachedDevicesUcProvider,
      Provider<GetUnqualifiedDevicesUc> getUnqualifiedDevicesUcProvider,
      Provider<GetQualifiedDevicesUc> getQualifiedDevicesUcProvider,
      Provider<UpdateCachedDevicesUc> updateCachedDevicesUcProvider) {
    this.appManagerProvider = appManagerProvider;
    this.getCachedDevicesUcProvider = getCachedDevicesUcProvider;
    this.getUnqualifiedDevicesUcProvider = getUnqualifiedDevicesUcProvider;
    this.getQualifiedDevicesUcProvider = getQualifiedDevicesUcProvider;
    this.updateCachedDevicesUcProvider = updateCachedDevicesUcProvider;
  }

  @Override
  public DeviceControlViewModel get() {
    // Arguments are drawn left to right: application manager, then the cached, unqualified and
    // qualified use cases, then the update-cache use case. That is also the constructor's
    // parameter order, and swapping the qualified and unqualified use cases would not compile
    // because their types differ.
    return newInstance(appManagerProvider.get(), getCachedDevicesUcProvider.get(), getUnqualifiedDevicesUcProvider.get(), getQualifiedDevicesUcProvider.get(), updateCachedDevicesUcProvider.get());
  }

  public static DeviceControlViewModel_Factory create(
      Provider<ApplicationManager> appManagerProvider,
      Provider<GetCachedDevicesUc> getCachedDevicesUcProvider,
      Provider<GetUnqualifiedDevicesUc> getUnqualifiedDevicesUcProvider,
      Provider<GetQualifiedDevicesUc> getQualifiedDevicesUcProvider,
      Provider<UpdateCachedDevicesUc> updateCachedDevicesUcProvider) {
    // Equivalent to the public constructor; no provider is queried here.
    return new DeviceControlViewModel_Factory(appManagerProvider, getCachedDevicesUcProvider, getUnqualifiedDevicesUcProvider, getQualifiedDevicesUcProvider, updateCachedDevicesUcProvider);
  }

  // Takes ready instances instead of providers, so the view model can be built without going
  // through any provider.
  public static DeviceControlViewModel newInstance(ApplicationManager appManager,
      GetCachedDevicesUc getCachedDevicesUc, GetUnqualifiedDevicesUc getUnqualifiedDevicesUc,
      GetQualifiedDevicesUc getQualifiedDevicesUc, UpdateCachedDevicesUc updateCachedDevicesUc) {
    return new DeviceControlViewModel(appManager, getCachedDevicesUc, getUnqualifiedDevicesUc, getQualifiedDevicesUc, updateCachedDevicesUc);
  }
}
