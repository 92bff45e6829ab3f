/*
 * Supplies a Retrofit Converter.Factory from NetModule.converterFactory(), using the Moshi its
 * provider returns on each get(). The Retrofit factories in this package accept a converter
 * factory of this type through a provider.
 */
package com.elnorel.sdk.core.module;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;

public final class NetModule_ConverterFactoryFactory implements Factory<Converter.Factory> {
  private final NetModule module;

  private final Provider<Moshi> moshiProvider;

  public NetModule_ConverterFactoryFactory(NetModule module, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Converter.Factory get() {
    return converterFactory(module, moshiProvider.get());
  }

  /**
   * A null return becomes a NullPointerException carrying the message below, so a null converter
   * factory from here cannot reach Retrofit building.
   */
  public static Converter.Factory converterFactory(NetModule module, Moshi moshi) {
    return Preconditions.checkNotNull(
        module.converterFactory(moshi),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetModule_ConverterFactoryFactory create(NetModule module, Provider<Moshi> moshiProvider) {
    return new NetModule_ConverterFactoryFactory(module, moshiProvider);
  }
}
