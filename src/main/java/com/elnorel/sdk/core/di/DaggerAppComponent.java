/*
 * Builds the app-level object graph: the application Context, SharedPreferences, and a Moshi
 * instance wired with the JSON:API adapter factory from the same MoshiModule. Each binding is
 * wrapped in DoubleCheck, so it is created lazily on first request and then reused for the life of
 * this component. The Builder requires an AppContextModule and creates a default MoshiModule when
 * none is given.
 */
package com.elnorel.sdk.core.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.elnorel.sdk.core.module.AppContextModule;
import com.elnorel.sdk.core.module.AppContextModule_ApplicationContextFactory;
import com.elnorel.sdk.core.module.AppContextModule_SharedPreferencesFactory;
import com.elnorel.sdk.core.module.MoshiModule;
import com.elnorel.sdk.core.module.MoshiModule_JsonApiAdapterFactoryFactory;
import com.elnorel.sdk.core.module.MoshiModule_MoshiFactory;
import com.squareup.moshi.Moshi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import moe.banana.jsonapi2.ResourceAdapterFactory;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> applicationContextProvider;

  private Provider<ResourceAdapterFactory> jsonApiAdapterFactoryProvider;

  private Provider<Moshi> moshiProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private DaggerAppComponent(AppContextModule appContextModuleParam, MoshiModule moshiModuleParam) {

    initialize(appContextModuleParam, moshiModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppContextModule appContextModuleParam, final MoshiModule moshiModuleParam) {
    // DoubleCheck caches the first result, so every getContext call returns the same object.
    this.applicationContextProvider = DoubleCheck.provider(AppContextModule_ApplicationContextFactory.create(appContextModuleParam));
    this.jsonApiAdapterFactoryProvider = DoubleCheck.provider(MoshiModule_JsonApiAdapterFactoryFactory.create(moshiModuleParam));
    // Takes the adapter factory provider as an argument, so that provider must be assigned first;
    // swapping these lines would pass null into the Moshi factory.
    this.moshiProvider = DoubleCheck.provider(MoshiModule_MoshiFactory.create(moshiModuleParam, jsonApiAdapterFactoryProvider));
    this.sharedPreferencesProvider = DoubleCheck.provider(AppContextModule_SharedPreferencesFactory.create(appContextModuleParam));
  }

  @Override
  public Context getContext() {
    return applicationContextProvider.get();
  }

  @Override
  public Moshi getMoshi() {
    return moshiProvider.get();
  }

  @Override
  public SharedPreferences getSharedPreferences() {
    return sharedPreferencesProvider.get();
  }

  public static final class Builder {
    private AppContextModule appContextModule;

    private MoshiModule moshiModule;

    private Builder() {
    }

    public AppComponent build() {
      // Fails at build time if appContextModule was never set, since Context and prefs have no
      // default source.
      Preconditions.checkBuilderRequirement(appContextModule, AppContextModule.class);
      // MoshiModule is optional because a no-argument instance serves as its default.
      if (moshiModule == null) {
        this.moshiModule = new MoshiModule();
      }
      return new DaggerAppComponent(appContextModule, moshiModule);
    }

    public Builder appContextModule(AppContextModule appContextModule) {
      // Null is rejected when set, not later at build.
      this.appContextModule = Preconditions.checkNotNull(appContextModule);
      return this;
    }

    public Builder moshiModule(MoshiModule moshiModule) {
      this.moshiModule = Preconditions.checkNotNull(moshiModule);
      return this;
    }
  }
}
