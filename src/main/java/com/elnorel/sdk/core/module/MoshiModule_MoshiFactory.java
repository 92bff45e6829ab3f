/*
 * Builds the Moshi instance. get() takes a ResourceAdapterFactory from its provider, passes it to
 * MoshiModule.moshi() and rejects a null result. The converter factories and the OAuth factory in
 * this package take their Moshi through providers of this type.
 */
package com.elnorel.sdk.core.module;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import moe.banana.jsonapi2.ResourceAdapterFactory;

public final class MoshiModule_MoshiFactory implements Factory<Moshi> {
  private final MoshiModule module;

  private final Provider<ResourceAdapterFactory> jsonApiAdapterFactoryProvider;

  public MoshiModule_MoshiFactory(
      MoshiModule module, Provider<ResourceAdapterFactory> jsonApiAdapterFactoryProvider) {
    this.module = module;
    this.jsonApiAdapterFactoryProvider = jsonApiAdapterFactoryProvider;
  }

  @Override
  public Moshi get() {
    // The adapter factory provider is asked on every call, so each Moshi is built from whatever
    // that provider returns at that moment.
    return moshi(module, jsonApiAdapterFactoryProvider.get());
  }

  /**
   * Throws a NullPointerException with the message below if the module returns null.
   */
  public static Moshi moshi(MoshiModule module, ResourceAdapterFactory factory) {
    return Preconditions.checkNotNull(
        module.moshi(factory),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MoshiModule_MoshiFactory create(
      MoshiModule module, Provider<ResourceAdapterFactory> jsonApiAdapterFactoryProvider) {
    return new MoshiModule_MoshiFactory(module, jsonApiAdapterFactoryProvider);
  }
}
