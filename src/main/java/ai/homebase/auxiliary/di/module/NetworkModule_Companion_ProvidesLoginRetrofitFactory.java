/*
 * Creates the login Retrofit from an OkHttpClient and a Gson: get() pulls each from its provider,
 * client first, and passes both to the static providesLoginRetrofit, which delegates to the
 * companion method and turns a null result into an exception.
 */
package ai.homebase.auxiliary.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_Companion_ProvidesLoginRetrofitFactory implements Factory<Retrofit> {
  /**
   * Which OkHttpClient arrives here is decided by how the graph binds this provider, not by this
   * class.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_Companion_ProvidesLoginRetrofitFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    return providesLoginRetrofit(okHttpClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_Companion_ProvidesLoginRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_Companion_ProvidesLoginRetrofitFactory(okHttpClientProvider, gsonProvider);
  }

  public static Retrofit providesLoginRetrofit(OkHttpClient okHttpClient, Gson gson) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.providesLoginRetrofit(okHttpClient, gson));
  }
}
