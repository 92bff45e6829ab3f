/*
 * Builds a second Retrofit binding through NetModule.retrofitJsonAPI(), combining the OkHttpClient
 * and the Converter.Factory that its two providers return. Its converter provider is a separate
 * field, so it can be wired to a different converter factory than NetModule_RetrofitFactory uses.
 */
package com.elnorel.sdk.core.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class NetModule_RetrofitJsonAPIFactory implements Factory<Retrofit> {
  private final NetModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  public NetModule_RetrofitJsonAPIFactory(
      NetModule module,
      Provider<OkHttpClient> httpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the client is fetched before the converter
    // factory, and each get() fetches both again.
    return retrofitJsonAPI(module, httpClientProvider.get(), converterFactoryProvider.get());
  }

  /**
   * Throws a NullPointerException with the message below if the module returns null.
   */
  public static Retrofit retrofitJsonAPI(NetModule module, OkHttpClient client, Converter.Factory factory) {
    return Preconditions.checkNotNull(
        module.retrofitJsonAPI(client, factory),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetModule_RetrofitJsonAPIFactory create(
      NetModule module,
      Provider<OkHttpClient> httpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    return new NetModule_RetrofitJsonAPIFactory(module, httpClientProvider, converterFactoryProvider);
  }
}
