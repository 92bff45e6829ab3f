/*
 * Supplies ViewSettingPrefs by calling the module's provideUserPreferences each time get runs,
 * holding no instance between calls. If the module returns null, checkNotNullFromProvides throws a
 * NullPointerException instead of passing null on.
 */
package ai.homebase.view.di;

import ai.homebase.view.services.ViewSettingPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomViewModule_ProvideUserPreferencesFactory implements Factory<ViewSettingPrefs> {
  private final CustomViewModule module;

  public CustomViewModule_ProvideUserPreferencesFactory(CustomViewModule module) {
    this.module = module;
  }

  @Override
  public ViewSettingPrefs get() {
    return provideUserPreferences(module);
  }

  public static CustomViewModule_ProvideUserPreferencesFactory create(CustomViewModule module) {
    return new CustomViewModule_ProvideUserPreferencesFactory(module);
  }

  public static ViewSettingPrefs provideUserPreferences(CustomViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserPreferences());
  }
}
