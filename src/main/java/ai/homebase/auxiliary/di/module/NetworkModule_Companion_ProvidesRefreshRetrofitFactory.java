/*
 * Produces the refresh Retrofit from an OkHttpClient and a Gson, pulled from their providers on
 * each get() and passed through the static providesRefreshRetrofit to the companion method; a null
 * return raises an exception.
 */
package ai.homebase.auxiliary.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_Companion_ProvidesRefreshRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_Companion_ProvidesRefreshRetrofitFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    return providesRefreshRetrofit(okHttpClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_Companion_ProvidesRefreshRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_Companion_ProvidesRefreshRetrofitFactory(okHttpClientProvider, gsonProvider);
  }

  /**
   * Callable without a factory object when both inputs are already at hand, and it applies the
   * same null check that get() relies on.
   */
  public static Retrofit providesRefreshRetrofit(OkHttpClient okHttpClient, Gson gson) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.providesRefreshRetrofit(okHttpClient, gson));
  }
}
