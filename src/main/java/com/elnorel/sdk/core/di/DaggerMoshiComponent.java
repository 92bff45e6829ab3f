/*
 * Builds a standalone graph that supplies one Moshi instance created by MoshiModule with the
 * JSON:API adapter factory wired in. Both the factory and the Moshi are cached with DoubleCheck,
 * so each component instance returns the same Moshi on every get call.
 */
package com.elnorel.sdk.core.di;

import com.elnorel.sdk.core.module.MoshiModule;
import com.elnorel.sdk.core.module.MoshiModule_JsonApiAdapterFactoryFactory;
import com.elnorel.sdk.core.module.MoshiModule_MoshiFactory;
import com.squareup.moshi.Moshi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import moe.banana.jsonapi2.ResourceAdapterFactory;

public final class DaggerMoshiComponent implements MoshiComponent {
  private Provider<ResourceAdapterFactory> jsonApiAdapterFactoryProvider;

  private Provider<Moshi> moshiProvider;

  private DaggerMoshiComponent(MoshiModule moshiModuleParam) {

    initialize(moshiModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build(), i.e. with a default MoshiModule.
   */
  public static MoshiComponent create() {
    return new Builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MoshiModule moshiModuleParam) {
    this.jsonApiAdapterFactoryProvider = DoubleCheck.provider(MoshiModule_JsonApiAdapterFactoryFactory.create(moshiModuleParam));
    // Needs jsonApiAdapterFactoryProvider, which is why it is assigned on the line before.
    this.moshiProvider = DoubleCheck.provider(MoshiModule_MoshiFactory.create(moshiModuleParam, jsonApiAdapterFactoryProvider));
  }

  @Override
  public Moshi get() {
    return moshiProvider.get();
  }

  public static final class Builder {
    private MoshiModule moshiModule;

    private Builder() {
    }

    public MoshiComponent build() {
      if (moshiModule == null) {
        this.moshiModule = new MoshiModule();
      }
      return new DaggerMoshiComponent(moshiModule);
    }

    public Builder moshiModule(MoshiModule moshiModule) {
      this.moshiModule = Preconditions.checkNotNull(moshiModule);
      return this;
    }
  }
}
