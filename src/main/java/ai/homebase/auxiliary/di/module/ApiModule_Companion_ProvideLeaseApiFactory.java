/*
 * Dagger factory for LeaseApi: get() takes a Retrofit from retrofitProvider and runs it through
 * the static provideLeaseApi, which calls ApiModule.Companion.provideLeaseApi and checks for null.
 */
package ai.homebase.auxiliary.di.module;

import ai.homebase.auxiliary.network.api.LeaseApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies LeaseApi from the Retrofit it is given.
 */
public final class ApiModule_Companion_ProvideLeaseApiFactory implements Factory<LeaseApi> {
  /**
   * Held as a Provider, not a Retrofit, so the Retrofit is only requested when get() runs, not
   * when the factory is built.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_Companion_ProvideLeaseApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LeaseApi get() {
    return provideLeaseApi(retrofitProvider.get());
  }

  public static ApiModule_Companion_ProvideLeaseApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_Companion_ProvideLeaseApiFactory(retrofitProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null.
   */
  public static LeaseApi provideLeaseApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.provideLeaseApi(retrofit));
  }
}
