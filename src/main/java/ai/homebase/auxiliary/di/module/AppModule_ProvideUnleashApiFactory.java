/*
 * Supplies an UnleashApi by delegating to provideUnleashApi on the AppModule captured at
 * construction; each get() calls the module again, and checkNotNullFromProvides turns a null
 * return into an exception.
 */
package ai.homebase.auxiliary.di.module;

import ai.homebase.auxiliary.network.api.UnleashApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideUnleashApiFactory implements Factory<UnleashApi> {
  private final AppModule module;

  public AppModule_ProvideUnleashApiFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public UnleashApi get() {
    return provideUnleashApi(module);
  }

  public static AppModule_ProvideUnleashApiFactory create(AppModule module) {
    return new AppModule_ProvideUnleashApiFactory(module);
  }

  public static UnleashApi provideUnleashApi(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUnleashApi());
  }
}
