/*
 * Builds DeviceLogViewModel objects from an ApplicationManager and a DeviceRepository. The factory
 * keeps both providers, and each get() resolves them and passes the results to newInstance, which
 * calls the constructor. newInstance can also be used directly when both values are already at
 * hand.
 */
package ai.homebase.iot.presentation.device.vm;

import ai.homebase.auxiliary.services.ApplicationManager;
import ai.homebase.iot.domain.repository.DeviceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DeviceLogViewModel_Factory implements Factory<DeviceLogViewModel> {
  private final Provider<ApplicationManager> applicationManagerProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  public DeviceLogViewModel_Factory(Provider<ApplicationManager> applicationManagerProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    this.applicationManagerProvider = applicationManagerProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public DeviceLogViewModel get() {
    // Java evaluates arguments left to right, so the application manager is fetched before the
    // repository, and every call returns a new view model.
    return newInstance(applicationManagerProvider.get(), deviceRepositoryProvider.get());
  }

  public static DeviceLogViewModel_Factory create(
      Provider<ApplicationManager> applicationManagerProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    return new DeviceLogViewModel_Factory(applicationManagerProvider, deviceRepositoryProvider);
  }

  public static DeviceLogViewModel newInstance(ApplicationManager applicationManager,
      DeviceRepository deviceRepository) {
    return new DeviceLogViewModel(applicationManager, deviceRepository);
  }
}
