/*
 * Supplies a HapticService by calling the module's getHapticService on every get, with no caching.
 * A null result makes checkNotNullFromProvides throw a NullPointerException. The static method
 * lets callers skip creating a factory.
 */
package ai.homebase.view.di;

import ai.homebase.view.services.HapticService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomViewModule_GetHapticServiceFactory implements Factory<HapticService> {
  private final CustomViewModule module;

  public CustomViewModule_GetHapticServiceFactory(CustomViewModule module) {
    this.module = module;
  }

  @Override
  public HapticService get() {
    return getHapticService(module);
  }

  public static CustomViewModule_GetHapticServiceFactory create(CustomViewModule module) {
    return new CustomViewModule_GetHapticServiceFactory(module);
  }

  public static HapticService getHapticService(CustomViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getHapticService());
  }
}
