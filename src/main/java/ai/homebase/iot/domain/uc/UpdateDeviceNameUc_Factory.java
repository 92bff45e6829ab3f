/*
 * Builds UpdateDeviceNameUc for Dagger from a DeviceRepository and an IotDatabase. get() fetches
 * both from their providers, repository first, and newInstance passes them to the constructor in
 * that same order.
 */
package ai.homebase.iot.domain.uc;

import ai.homebase.iot.data.local.IotDatabase;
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
public final class UpdateDeviceNameUc_Factory implements Factory<UpdateDeviceNameUc> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<IotDatabase> iotDatabaseProvider;

  public UpdateDeviceNameUc_Factory(Provider<DeviceRepository> deviceRepositoryProvider, Provider<IotDatabase> iotDatabaseProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.iotDatabaseProvider = iotDatabaseProvider;
  }

  @Override
  public UpdateDeviceNameUc get() {
    // Each call yields a new use case; the repository and database it receives depend on how those
    // bindings are scoped.
    return newInstance(deviceRepositoryProvider.get(), iotDatabaseProvider.get());
  }

  public static UpdateDeviceNameUc_Factory create(Provider<DeviceRepository> deviceRepositoryProvider, Provider<IotDatabase> iotDatabaseProvider) {
    return new UpdateDeviceNameUc_Factory(deviceRepositoryProvider, iotDatabaseProvider);
  }

  // Argument order must match the constructor's: repository, then database.
  public static UpdateDeviceNameUc newInstance(DeviceRepository deviceRepository, IotDatabase iotDatabase) {
    return new UpdateDeviceNameUc(deviceRepository, iotDatabase);
  }
}
