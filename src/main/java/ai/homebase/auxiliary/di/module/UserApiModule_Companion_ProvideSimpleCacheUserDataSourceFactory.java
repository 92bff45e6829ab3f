/*
 * Produces a CacheUserDataSource from an AppDatabase alone through
 * UserApiModule.Companion.provideSimpleCacheUserDataSource, unlike the variant that also needs a
 * UserAuthenticationRepository. The database is fetched from its provider on each get(), and no
 * result is kept between calls.
 */
package ai.homebase.auxiliary.di.module;

import ai.homebase.auxiliary.data.local.CacheUserDataSource;
import ai.homebase.auxiliary.model.dao.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserApiModule_Companion_ProvideSimpleCacheUserDataSourceFactory implements Factory<CacheUserDataSource> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public UserApiModule_Companion_ProvideSimpleCacheUserDataSourceFactory(
      Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public CacheUserDataSource get() {
    return provideSimpleCacheUserDataSource(appDatabaseProvider.get());
  }

  public static UserApiModule_Companion_ProvideSimpleCacheUserDataSourceFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new UserApiModule_Companion_ProvideSimpleCacheUserDataSourceFactory(appDatabaseProvider);
  }

  public static CacheUserDataSource provideSimpleCacheUserDataSource(AppDatabase appDatabase) {
    // A null from the companion method is turned into a NullPointerException rather than returned
    // as a null data source.
    return Preconditions.checkNotNullFromProvides(UserApiModule.Companion.provideSimpleCacheUserDataSource(appDatabase));
  }
}
