/*
 * Builds a BuildingResourceApi on demand. Each get() asks retrofitProvider for a Retrofit and
 * passes it to provideBuildingResourceApi. That method calls
 * ApiModule.Companion.provideBuildingResourceApi and null-checks the result. create() wraps a
 * provider, and the static method serves a caller that already holds a Retrofit.
 */
package ai.homebase.auxiliary.di.module;

import ai.homebase.auxiliary.data.remote.api.BuildingResourceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies BuildingResourceApi from the Retrofit it is given.
 */
public final class ApiModule_Companion_ProvideBuildingResourceApiFactory implements Factory<BuildingResourceApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_Companion_ProvideBuildingResourceApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BuildingResourceApi get() {
    // The provider is read on each call, so any single shared instance comes from the provider,
    // not from this class.
    return provideBuildingResourceApi(retrofitProvider.get());
  }

  public static ApiModule_Companion_ProvideBuildingResourceApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_Companion_ProvideBuildingResourceApiFactory(retrofitProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null.
   */
  public static BuildingResourceApi provideBuildingResourceApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.provideBuildingResourceApi(retrofit));
  }
}
