/*
 * Supplies GetUnqualifiedDevicesUc to Dagger: get() pulls one DeviceRepository from its provider
 * and passes it to newInstance, which calls the use case's constructor.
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
public final class GetUnqualifiedDevicesUc_Factory implements Factory<GetUnqualifiedDevicesUc> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  public GetUnqualifiedDevicesUc_Factory(Provider<DeviceRepository> deviceRepositoryProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public GetUnqualifiedDevicesUc get() {
    // A fresh use case is built on every call; only the repository may be shared, depending on its
    // binding's scope.
    return newInstance(deviceRepositoryProvider.get());
  }

  public static GetUnqualifiedDevicesUc_Factory create(Provider<DeviceRepository> deviceRepositoryProvider) {
    return new GetUnqualifiedDevicesUc_Factory(deviceRepositoryProvider);
  }

  public static GetUnqualifiedDevicesUc newInstance(DeviceRepository deviceRepository) {
    return new GetUnqualifiedDevicesUc(deviceRepository);
  }
}
