/*
 * Dagger factory for IntegrationApi: the stored Retrofit provider feeds the static
 * provideIntegrationApi, which delegates to ApiModule.Companion and passes on only a non-null
 * result.
 */
package ai.homebase.auxiliary.di.module;

import ai.homebase.auxiliary.data.remote.api.IntegrationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies IntegrationApi from the Retrofit it is given.
 */
public final class ApiModule_Companion_ProvideIntegrationApiFactory implements Factory<IntegrationApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_Companion_ProvideIntegrationApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IntegrationApi get() {
    return provideIntegrationApi(retrofitProvider.get());
  }

  /**
   * create and the public constructor do the same thing, and the static provideIntegrationApi can
   * be called directly by a component that already holds a Retrofit, without this factory object.
   */
  public static ApiModule_Companion_ProvideIntegrationApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_Companion_ProvideIntegrationApiFactory(retrofitProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null.
   */
  public static IntegrationApi provideIntegrationApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.provideIntegrationApi(retrofit));
  }
}
