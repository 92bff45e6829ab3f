/*
 * Adapts ActivityModule's getUserPreferences to Dagger's Factory interface. A component can ask
 * this factory for UserPreferences through get(), or call the static getUserPreferences directly
 * with a module instance.
 */
package ai.homebase.resident.app.di;

import ai.homebase.auxiliary.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_GetUserPreferencesFactory implements Factory<UserPreferences> {
  private final ActivityModule module;

  public ActivityModule_GetUserPreferencesFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public UserPreferences get() {
    return getUserPreferences(module);
  }

  public static ActivityModule_GetUserPreferencesFactory create(ActivityModule module) {
    return new ActivityModule_GetUserPreferencesFactory(module);
  }

  public static UserPreferences getUserPreferences(ActivityModule instance) {
    // Throws if the module method returns null, so a null never reaches a dependent.
    return Preconditions.checkNotNullFromProvides(instance.getUserPreferences());
  }
}
