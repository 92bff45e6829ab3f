/*
 * Builds an ApplicationApi on demand. Each get() takes a Retrofit from retrofitProvider and passes
 * it to provideApplicationApi, where ApiModule.Companion.provideApplicationApi makes the service
 * and the result is null-checked. create() wraps a provider, and the static method serves a caller
 * that already has a Retrofit.
 */
package ai.homebase.auxiliary.di.module;

import ai.homebase.auxiliary.network.api.ApplicationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies ApplicationApi from the Retrofit it is given (the "Login" one in AppComponent).
 */
public final class ApiModule_Companion_ProvideApplicationApiFactory implements Factory<ApplicationApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_Companion_ProvideApplicationApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApplicationApi get() {
    // Nothing is cached here, so repeated calls ask the provider again.
    return provideApplicationApi(retrofitProvider.get());
  }

  public static ApiModule_Companion_ProvideApplicationApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_Companion_ProvideApplicationApiFactory(retrofitProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null.
   */
  public static ApplicationApi provideApplicationApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.provideApplicationApi(retrofit));
  }
}
