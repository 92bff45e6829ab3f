/*
 * Builds the OAuthResult for a Dagger graph. On each get() it takes SharedPreferences and Moshi
 * from its two providers and passes both to AuthModule.oAuthData().
 */
package com.elnorel.sdk.core.module;

import android.content.SharedPreferences;

import com.elnorel.sdk.core.rest.OAuthResult;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthModule_OAuthDataFactory implements Factory<OAuthResult> {
  private final AuthModule module;

  private final Provider<SharedPreferences> defaultSharedPreferencesProvider;

  private final Provider<Moshi> moshiProvider;

  public AuthModule_OAuthDataFactory(
      AuthModule module,
      Provider<SharedPreferences> defaultSharedPreferencesProvider,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.defaultSharedPreferencesProvider = defaultSharedPreferencesProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public OAuthResult get() {
    // Java evaluates arguments left to right, so the preferences provider is asked before the
    // Moshi provider, and both are asked again on every call.
    return oAuthData(module, defaultSharedPreferencesProvider.get(), moshiProvider.get());
  }

  /**
   * Unlike the other factories in this package, there is no null check here, so whatever the
   * module returns, null included, goes straight back to the caller.
   */
  public static OAuthResult oAuthData(AuthModule module, SharedPreferences preferences, Moshi moshi) {
    return module.oAuthData(preferences, moshi);
  }

  public static AuthModule_OAuthDataFactory create(
      AuthModule module,
      Provider<SharedPreferences> defaultSharedPreferencesProvider,
      Provider<Moshi> moshiProvider) {
    return new AuthModule_OAuthDataFactory(
        module, defaultSharedPreferencesProvider, moshiProvider);
  }
}
