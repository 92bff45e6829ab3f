/*
 * Exposes the AppDatabase returned by an AppModule instance; the module is fixed when the factory
 * is built, and each get() call asks it again through getAppDatabase, failing with an exception if
 * it returns null.
 */
package ai.homebase.auxiliary.di.module;

import ai.homebase.auxiliary.model.dao.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GetAppDatabaseFactory implements Factory<AppDatabase> {
  private final AppModule module;

  public AppModule_GetAppDatabaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppDatabase get() {
    return getAppDatabase(module);
  }

  public static AppModule_GetAppDatabaseFactory create(AppModule module) {
    return new AppModule_GetAppDatabaseFactory(module);
  }

  public static AppDatabase getAppDatabase(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getAppDatabase());
  }
}
