/*
 * Supplies the JSON:API ResourceAdapterFactory by calling MoshiModule.jsonApiAdapterFactory();
 * MoshiModule_MoshiFactory receives this type through a provider when it builds Moshi.
 */
package com.elnorel.sdk.core.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import moe.banana.jsonapi2.ResourceAdapterFactory;

public final class MoshiModule_JsonApiAdapterFactoryFactory
    implements Factory<ResourceAdapterFactory> {
  private final MoshiModule module;

  public MoshiModule_JsonApiAdapterFactoryFactory(MoshiModule module) {
    this.module = module;
  }

  @Override
  public ResourceAdapterFactory get() {
    return jsonApiAdapterFactory(module);
  }

  /**
   * A null from the module becomes a NullPointerException with the message below, so it is not
   * handed on to the Moshi factory.
   */
  public static ResourceAdapterFactory jsonApiAdapterFactory(MoshiModule module) {
    return Preconditions.checkNotNull(
        module.jsonApiAdapterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MoshiModule_JsonApiAdapterFactoryFactory create(MoshiModule module) {
    return new MoshiModule_JsonApiAdapterFactoryFactory(module);
  }
}
