/*
 * Exposes the Resources returned by the AppModule passed in at construction; every get() goes back
 * to the module's getResources, and a null result raises an exception instead of being handed on.
 */
package ai.homebase.auxiliary.di.module;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GetResourcesFactory implements Factory<Resources> {
  private final AppModule module;

  public AppModule_GetResourcesFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Resources get() {
    return getResources(module);
  }

  public static AppModule_GetResourcesFactory create(AppModule module) {
    return new AppModule_GetResourcesFactory(module);
  }

  public static Resources getResources(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getResources());
  }
}
