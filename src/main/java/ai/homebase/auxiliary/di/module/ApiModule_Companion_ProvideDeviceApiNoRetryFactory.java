/*
 * Dagger factory that produces the DeviceService: get() pulls a Retrofit from retrofitProvider and
 * passes it to the static provideDeviceApiNoRetry, which calls
 * ApiModule.Companion.provideDeviceApiNoRetry and checks the result.
 */
package ai.homebase.auxiliary.di.module;

import ai.homebase.auxiliary.network.api.DeviceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies the "NoRetry" DeviceService from the Retrofit it is given.
 */
public final class ApiModule_Companion_ProvideDeviceApiNoRetryFactory implements Factory<DeviceService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_Companion_ProvideDeviceApiNoRetryFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeviceService get() {
    // Nothing is kept between calls; each get() asks the provider again, so whether callers share
    // one Retrofit or service depends on how that provider is scoped.
    return provideDeviceApiNoRetry(retrofitProvider.get());
  }

  public static ApiModule_Companion_ProvideDeviceApiNoRetryFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_Companion_ProvideDeviceApiNoRetryFactory(retrofitProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null.
   */
  public static DeviceService provideDeviceApiNoRetry(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.provideDeviceApiNoRetry(retrofit));
  }
}
