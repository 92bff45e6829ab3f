/*
 * Supplies an Android Context to a Dagger graph by calling AppContextModule.applicationContext()
 * and rejecting a null result.
 */
package com.elnorel.sdk.core.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppContextModule_ApplicationContextFactory implements Factory<Context> {
  private final AppContextModule module;

  public AppContextModule_ApplicationContextFactory(AppContextModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return applicationContext(module);
  }

  /**
   * Both get() and callers holding only a module use this static form; if the module returns null,
   * checkNotNull throws a NullPointerException with the message below.
   */
  public static Context applicationContext(AppContextModule module) {
    return Preconditions.checkNotNull(
        module.applicationContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppContextModule_ApplicationContextFactory create(AppContextModule module) {
    return new AppContextModule_ApplicationContextFactory(module);
  }
}
