/*
 * Produces a DeviceViewModel from a DeviceRepository: get() asks the stored provider for a
 * repository and hands it to newInstance, which runs the constructor.
 */
package ai.homebase.iot.presentation.device.vm;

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
public final class DeviceViewModel_Factory implements Factory<DeviceViewModel> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  public DeviceViewModel_Factory(Provider<DeviceRepository> deviceRepositoryProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public DeviceViewModel get() {
    // Nothing is cached here, so each get() call creates a separate view model and does one
    // repository lookup; whether repositories are shared depends on the provider.
    return newInstance(deviceRepositoryProvider.get());
  }

  public static DeviceViewModel_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider) {
    return new DeviceViewModel_Factory(deviceRepositoryProvider);
  }

  public static DeviceViewModel newInstance(DeviceRepository deviceRepository) {
    return new DeviceViewModel(deviceRepository);
  }
}
