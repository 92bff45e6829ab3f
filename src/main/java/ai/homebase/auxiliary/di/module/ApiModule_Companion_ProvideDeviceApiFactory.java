/*
 * Builds a DeviceService on demand. get() takes a Retrofit from retrofitProvider on each call and
 * passes it to provideDeviceApi, which calls ApiModule.Companion.provideDeviceApi and null-checks
 * the result. create() wraps a provider, and the static method can be used directly with a
 * Retrofit.
 */
package ai.homebase.auxiliary.di.module;

import ai.homebase.auxiliary.network.api.DeviceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies the unqualified DeviceService from the Retrofit it is given.
 */
public final class ApiModule_Companion_ProvideDeviceApiFactory implements Factory<DeviceService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_Companion_ProvideDeviceApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeviceService get() {
    // Nothing is cached here; each call goes back to the provider.
    return provideDeviceApi(retrofitProvider.get());
  }

  public static ApiModule_Companion_ProvideDeviceApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_Companion_ProvideDeviceApiFactory(retrofitProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null.
   */
  public static DeviceService provideDeviceApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.provideDeviceApi(retrofit));
  }
}
