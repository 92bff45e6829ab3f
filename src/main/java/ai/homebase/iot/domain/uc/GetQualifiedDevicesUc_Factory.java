/*
 * Creates GetQualifiedDevicesUc from a DeviceRepository, asking the provider for the repository
 * each time get() runs and handing it to the use case's constructor.
 */
package ai.homebase.iot.domain.uc;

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
public final class GetQualifiedDevicesUc_Factory implements Factory<GetQualifiedDevicesUc> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  public GetQualifiedDevicesUc_Factory(Provider<DeviceRepository> deviceRepositoryProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public GetQualifiedDevicesUc get() {
    return newInstance(deviceRepositoryProvider.get());
  }

  // create wraps a provider for later use, while newInstance below skips providers and takes a
  // repository directly.
  public static GetQualifiedDevicesUc_Factory create(Provider<DeviceRepository> deviceRepositoryProvider) {
    return new GetQualifiedDevicesUc_Factory(deviceRepositoryProvider);
  }

  public static GetQualifiedDevicesUc newInstance(DeviceRepository deviceRepository) {
    return new GetQualifiedDevicesUc(deviceRepository);
  }
}
