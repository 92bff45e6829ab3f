/*
 * Produces the no-retry Retrofit: get() fetches an OkHttpClient and a Gson from their providers
 * and hands them to the static providesNoRetryRetrofit, which calls the companion method and
 * throws if it returns null.
 */
package ai.homebase.auxiliary.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_Companion_ProvidesNoRetryRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_Companion_ProvidesNoRetryRetrofitFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are queried on each call; this class keeps no result, so any sharing comes
    // from the providers' scopes or the companion method.
    return providesNoRetryRetrofit(okHttpClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_Companion_ProvidesNoRetryRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_Companion_ProvidesNoRetryRetrofitFactory(okHttpClientProvider, gsonProvider);
  }

  public static Retrofit providesNoRetryRetrofit(OkHttpClient okHttpClient, Gson gson) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.providesNoRetryRetrofit(okHttpClient, gson));
  }
}
