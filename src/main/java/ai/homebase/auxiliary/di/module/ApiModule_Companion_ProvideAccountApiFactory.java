/*
 * Builds an AccountApi on demand. Each get() asks retrofitProvider for a Retrofit and runs it
 * through provideAccountApi. create() wraps a provider, and the static method serves callers that
 * already hold a Retrofit.
 */
package ai.homebase.auxiliary.di.module;

import ai.homebase.auxiliary.data.remote.api.AccountApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies AccountApi from the Retrofit it is given.
 */
public final class ApiModule_Companion_ProvideAccountApiFactory implements Factory<AccountApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_Companion_ProvideAccountApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountApi get() {
    // A new Retrofit is requested on each call; any caching depends on the provider.
    return provideAccountApi(retrofitProvider.get());
  }

  public static ApiModule_Companion_ProvideAccountApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_Companion_ProvideAccountApiFactory(retrofitProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null.
   */
  public static AccountApi provideAccountApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.provideAccountApi(retrofit));
  }
}
