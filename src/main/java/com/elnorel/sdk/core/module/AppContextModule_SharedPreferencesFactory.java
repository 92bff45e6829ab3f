/*
 * Supplies SharedPreferences to a Dagger graph by asking AppContextModule.sharedPreferences() each
 * time get() runs, and throws if that returns null.
 */
package com.elnorel.sdk.core.module;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppContextModule_SharedPreferencesFactory
    implements Factory<SharedPreferences> {
  private final AppContextModule module;

  public AppContextModule_SharedPreferencesFactory(AppContextModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return sharedPreferences(module);
  }

  /**
   * Both get() and callers holding only a module use this; a null from the module becomes a
   * NullPointerException carrying the message below.
   */
  public static SharedPreferences sharedPreferences(AppContextModule module) {
    return Preconditions.checkNotNull(
        module.sharedPreferences(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppContextModule_SharedPreferencesFactory create(AppContextModule module) {
    return new AppContextModule_SharedPreferencesFactory(module);
  }
}
