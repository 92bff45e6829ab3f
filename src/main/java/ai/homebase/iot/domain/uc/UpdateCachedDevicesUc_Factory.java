/*
 * Produces UpdateCachedDevicesUc for Dagger from one IotDatabase, taken from the provider on each
 * get() call and handed to newInstance.
 */
package ai.homebase.iot.domain.uc;

import ai.homebase.iot.data.local.IotDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UpdateCachedDevicesUc_Factory implements Factory<UpdateCachedDevicesUc> {
  private final Provider<IotDatabase> iotDatabaseProvider;

  // Holds the provider rather than a database, so nothing is fetched until get() is called.
  public UpdateCachedDevicesUc_Factory(Provider<IotDatabase> iotDatabaseProvider) {
    this.iotDatabaseProvider = iotDatabaseProvider;
  }

  @Override
  public UpdateCachedDevicesUc get() {
    return newInstance(iotDatabaseProvider.get());
  }

  public static UpdateCachedDevicesUc_Factory create(Provider<IotDatabase> iotDatabaseProvider) {
    return new UpdateCachedDevicesUc_Factory(iotDatabaseProvider);
  }

  // Direct constructor call, usable without a provider when a database instance is already
  // available.
  public static UpdateCachedDevicesUc newInstance(IotDatabase iotDatabase) {
    return new UpdateCachedDevicesUc(iotDatabase);
  }
}
