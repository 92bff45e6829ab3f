/*
 * Dagger factory for TelmetiaUserApi: get() draws a Retrofit from retrofitProvider and passes it
 * to the static provideTelmetiaUserApi, which calls ApiModule.Companion and returns its non-null
 * result.
 */
package ai.homebase.auxiliary.di.module;

import ai.homebase.auxiliary.network.api.TelmetiaUserApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies TelmetiaUserApi from the "Custom" (lock service) Retrofit it is given.
 */
public final class ApiModule_Companion_ProvideTelmetiaUserApiFactory implements Factory<TelmetiaUserApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_Companion_ProvideTelmetiaUserApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TelmetiaUserApi get() {
    // Which Retrofit arrives, and so which base URL and client the API uses, is decided by the
    // binding wired to this provider, not by anything in this class.
    return provideTelmetiaUserApi(retrofitProvider.get());
  }

  public static ApiModule_Companion_ProvideTelmetiaUserApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_Companion_ProvideTelmetiaUserApiFactory(retrofitProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null.
   */
  public static TelmetiaUserApi provideTelmetiaUserApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.provideTelmetiaUserApi(retrofit));
  }
}
