/*
 * Builds a Retrofit instance by passing an OkHttpClient and a Converter.Factory, each taken from
 * its own provider, to NetModule.retrofit(). NetModule_RetrofitJsonAPIFactory takes the same
 * inputs but calls a different module method, so the two Retrofit bindings can be given different
 * converters.
 */
package com.elnorel.sdk.core.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class NetModule_RetrofitFactory implements Factory<Retrofit> {
  private final NetModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  public NetModule_RetrofitFactory(
      NetModule module,
      Provider<OkHttpClient> httpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // The client provider is asked before the converter provider, and both are asked again on
    // every get().
    return retrofit(module, httpClientProvider.get(), converterFactoryProvider.get());
  }

  /**
   * If the module returns a null Retrofit, this throws a NullPointerException with the message
   * below.
   */
  public static Retrofit retrofit(NetModule module, OkHttpClient client, Converter.Factory factory) {
    return Preconditions.checkNotNull(
        module.retrofit(client, factory),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetModule_RetrofitFactory create(
      NetModule module,
      Provider<OkHttpClient> httpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    return new NetModule_RetrofitFactory(module, httpClientProvider, converterFactoryProvider);
  }
}
