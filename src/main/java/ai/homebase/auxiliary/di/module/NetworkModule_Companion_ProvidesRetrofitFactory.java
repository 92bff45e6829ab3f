/*
 * Produces the general Retrofit instance: get() reads an OkHttpClient and a Gson from their
 * providers and passes them through the static providesRetrofit to the companion method, which
 * must not return null or an exception is thrown.
 */
package ai.homebase.auxiliary.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_Companion_ProvidesRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_Companion_ProvidesRetrofitFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    return providesRetrofit(okHttpClientProvider.get(), gsonProvider.get());
  }

  /**
   * create() only stores the providers; no client, converter or Retrofit is built until get() is
   * called.
   */
  public static NetworkModule_Companion_ProvidesRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_Companion_ProvidesRetrofitFactory(okHttpClientProvider, gsonProvider);
  }

  public static Retrofit providesRetrofit(OkHttpClient okHttpClient, Gson gson) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.providesRetrofit(okHttpClient, gson));
  }
}
