/*
 * Builds an AdminService on demand. get() takes a Retrofit from retrofitProvider on each call and
 * passes it to provideAdminApi, which calls ApiModule.Companion.provideAdminApi and null-checks
 * the result. create() builds the factory from a provider.
 */
package ai.homebase.auxiliary.di.module;

import ai.homebase.auxiliary.network.api.AdminService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies AdminService from the Retrofit it is given.
 */
public final class ApiModule_Companion_ProvideAdminApiFactory implements Factory<AdminService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_Companion_ProvideAdminApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AdminService get() {
    // The provider is read on each call; this class keeps no instance.
    return provideAdminApi(retrofitProvider.get());
  }

  public static ApiModule_Companion_ProvideAdminApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_Companion_ProvideAdminApiFactory(retrofitProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null.
   */
  public static AdminService provideAdminApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.provideAdminApi(retrofit));
  }
}
