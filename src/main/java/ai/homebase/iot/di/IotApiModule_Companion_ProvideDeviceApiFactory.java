/*
 * Bridges Dagger's provider graph to the module method that builds the device API, keeping only
 * the Retrofit provider as state.
 */
package ai.homebase.iot.di;

import ai.homebase.iot.data.remote.api.DeviceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies DeviceApi from Retrofit. Each get() pulls Retrofit from its provider and calls the
 * module again.
 */
public final class IotApiModule_Companion_ProvideDeviceApiFactory implements Factory<DeviceApi> {
  private final Provider<Retrofit> retrofitProvider;

  public IotApiModule_Companion_ProvideDeviceApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeviceApi get() {
    return provideDeviceApi(retrofitProvider.get());
  }

  public static IotApiModule_Companion_ProvideDeviceApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new IotApiModule_Companion_ProvideDeviceApiFactory(retrofitProvider);
  }

  /**
   * Static, so a caller that already holds a Retrofit can build the API without a provider.
   */
  public static DeviceApi provideDeviceApi(Retrofit retrofit) {
    // Throws when the module returns null, so a missing API fails at injection rather than on
    // first use.
    return Preconditions.checkNotNullFromProvides(IotApiModule.Companion.provideDeviceApi(retrofit));
  }
}
