/*
 * Builds GetCachedDevicesUc for Dagger by pulling an IotDatabase and a Gson from their providers
 * on each get() and passing them, in that order, to the use case's constructor.
 */
package ai.homebase.iot.domain.uc;

import ai.homebase.iot.data.local.IotDatabase;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetCachedDevicesUc_Factory implements Factory<GetCachedDevicesUc> {
  private final Provider<IotDatabase> iotDatabaseProvider;

  private final Provider<Gson> gsonProvider;

  public GetCachedDevicesUc_Factory(Provider<IotDatabase> iotDatabaseProvider, Provider<Gson> gsonProvider) {
    this.iotDatabaseProvider = iotDatabaseProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GetCachedDevicesUc get() {
    // Providers are queried on every call; whether the same database or Gson comes back depends on
    // how those bindings are scoped.
    return newInstance(iotDatabaseProvider.get(), gsonProvider.get());
  }

  public static GetCachedDevicesUc_Factory create(Provider<IotDatabase> iotDatabaseProvider, Provider<Gson> gsonProvider) {
    return new GetCachedDevicesUc_Factory(iotDatabaseProvider, gsonProvider);
  }

  public static GetCachedDevicesUc newInstance(IotDatabase iotDatabase, Gson gson) {
    return new GetCachedDevicesUc(iotDatabase, gson);
  }
}
