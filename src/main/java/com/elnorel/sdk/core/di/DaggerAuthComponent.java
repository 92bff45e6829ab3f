/*
 * Provides an OAuthResult that AuthModule builds from SharedPreferences and Moshi taken from a
 * parent AppComponent. The two parent bindings come through small provider classes that call the
 * AppComponent on each get and turn a null result into an error. Only the OAuthResult is cached
 * with DoubleCheck, so once read it stays the same object for this component even if the stored
 * prefs change later.
 */
package com.elnorel.sdk.core.di;

import android.content.SharedPreferences;

import com.elnorel.sdk.core.module.AuthModule;
import com.elnorel.sdk.core.module.AuthModule_OAuthDataFactory;
import com.elnorel.sdk.core.rest.OAuthResult;
import com.squareup.moshi.Moshi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAuthComponent implements AuthComponent {
  private Provider<SharedPreferences> getSharedPreferencesProvider;

  private Provider<Moshi> getMoshiProvider;

  private Provider<OAuthResult> oAuthDataProvider;

  private DaggerAuthComponent(AuthModule authModuleParam, AppComponent appComponentParam) {

    initialize(authModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AuthModule authModuleParam, final AppComponent appComponentParam) {
    // Not cached here; each get asks the AppComponent again.
    this.getSharedPreferencesProvider = new SharedPreferencesProvider(appComponentParam);
    this.getMoshiProvider = new MoshiProvider(appComponentParam);
    // Depends on both adapters above, so they must be assigned before this line.
    this.oAuthDataProvider = DoubleCheck.provider(AuthModule_OAuthDataFactory.create(authModuleParam, getSharedPreferencesProvider, getMoshiProvider));
  }

  @Override
  public OAuthResult getAuthData() {
    return oAuthDataProvider.get();
  }

  public static final class Builder {
    private AuthModule authModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public AuthComponent build() {
      // AuthModule falls back to a default instance, while the parent AppComponent is required and
      // checked next.
      if (authModule == null) {
        this.authModule = new AuthModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAuthComponent(authModule, appComponent);
    }

    public Builder authModule(AuthModule authModule) {
      this.authModule = Preconditions.checkNotNull(authModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class SharedPreferencesProvider implements Provider<SharedPreferences> {
    private final AppComponent appComponent;

    SharedPreferencesProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SharedPreferences get() {
      // A null from the parent is turned into an error here instead of reaching AuthModule.
      return Preconditions.checkNotNull(appComponent.getSharedPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MoshiProvider implements Provider<Moshi> {
    private final AppComponent appComponent;

    MoshiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Moshi get() {
      return Preconditions.checkNotNull(appComponent.getMoshi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
