/*
 * Supplies a Retrofit Converter.Factory by passing the Moshi from its provider to
 * NetModule.converterFactoryDefault(). NetModule_ConverterFactoryFactory supplies the same type
 * through NetModule.converterFactory() instead, so which converter reaches a Retrofit factory
 * depends on how the providers are wired.
 */
package com.elnorel.sdk.core.module;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;

public final class NetModule_ConverterFactoryDefaultFactory implements Factory<Converter.Factory> {
  private final NetModule module;

  private final Provider<Moshi> moshiProvider;

  public NetModule_ConverterFactoryDefaultFactory(
      NetModule module, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Converter.Factory get() {
    return converterFactoryDefault(module, moshiProvider.get());
  }

  /**
   * If the module returns a null converter factory, this throws a NullPointerException with the
   * message below.
   */
  public static Converter.Factory converterFactoryDefault(NetModule module, Moshi moshi) {
    return Preconditions.checkNotNull(
        module.converterFactoryDefault(moshi),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetModule_ConverterFactoryDefaultFactory create(NetModule module, Provider<Moshi> moshiProvider) {
    return new NetModule_ConverterFactoryDefaultFactory(module, moshiProvider);
  }
}
