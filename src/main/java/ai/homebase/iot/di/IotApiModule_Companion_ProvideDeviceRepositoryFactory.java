/*
 * Supplies a DeviceRepository to the injection graph. get pulls a DeviceApi from its provider and
 * passes it to IotApiModule.Companion.provideDeviceRepository, which builds the repository.
 */
package ai.homebase.iot.di;

import ai.homebase.iot.data.remote.api.DeviceApi;
import ai.homebase.iot.domain.repository.DeviceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IotApiModule_Companion_ProvideDeviceRepositoryFactory implements Factory<DeviceRepository> {
  private final Provider<DeviceApi> deviceApiProvider;

  public IotApiModule_Companion_ProvideDeviceRepositoryFactory(
      Provider<DeviceApi> deviceApiProvider) {
    this.deviceApiProvider = deviceApiProvider;
  }

  @Override
  public DeviceRepository get() {
    // Every get call asks the provider again and calls the module again, so any sharing of
    // instances comes from the provider or module, not from this factory.
    return provideDeviceRepository(deviceApiProvider.get());
  }

  public static IotApiModule_Companion_ProvideDeviceRepositoryFactory create(
      Provider<DeviceApi> deviceApiProvider) {
    return new IotApiModule_Companion_ProvideDeviceRepositoryFactory(deviceApiProvider);
  }

  public static DeviceRepository provideDeviceRepository(DeviceApi deviceApi) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(IotApiModule.Companion.provideDeviceRepository(deviceApi));
  }
}
