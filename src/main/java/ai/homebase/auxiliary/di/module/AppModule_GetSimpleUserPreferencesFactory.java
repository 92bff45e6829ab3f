/*
 * Supplies SimpleUserPreferences by asking the AppModule held since construction; get() routes
 * through the static getSimpleUserPreferences, which can also be called directly with any
 * AppModule instance and throws if the module's method returns null.
 */
package ai.homebase.auxiliary.di.module;

import ai.homebase.auxiliary.util.SimpleUserPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GetSimpleUserPreferencesFactory implements Factory<SimpleUserPreferences> {
  private final AppModule module;

  public AppModule_GetSimpleUserPreferencesFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SimpleUserPreferences get() {
    return getSimpleUserPreferences(module);
  }

  public static AppModule_GetSimpleUserPreferencesFactory create(AppModule module) {
    return new AppModule_GetSimpleUserPreferencesFactory(module);
  }

  public static SimpleUserPreferences getSimpleUserPreferences(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getSimpleUserPreferences());
  }
}
