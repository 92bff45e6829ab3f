/*
 * Supplies a TenantService through the companion's provideResidentApi method, feeding it the
 * Retrofit taken from the injected provider; checkNotNullFromProvides turns a null return into an
 * exception.
 */
package ai.homebase.auxiliary.di.module;

import ai.homebase.auxiliary.network.api.TenantService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_Companion_ProvideResidentApiFactory implements Factory<TenantService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_Companion_ProvideResidentApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TenantService get() {
    return provideResidentApi(retrofitProvider.get());
  }

  public static ApiModule_Companion_ProvideResidentApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_Companion_ProvideResidentApiFactory(retrofitProvider);
  }

  /**
   * Static so that callers already holding a Retrofit can get the service without building a
   * factory.
   */
  public static TenantService provideResidentApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.provideResidentApi(retrofit));
  }
}
