/*
 * Builds a CacheUserDataSource by passing an AppDatabase and a UserAuthenticationRepository to
 * UserApiModule.Companion.provideCacheUserDataSource, with each input taken from its provider at
 * get() time. No module instance is held because the method is reached through the companion.
 * Nothing is cached, so every get() repeats both lookups and the module call.
 */
package ai.homebase.auxiliary.di.module;

import ai.homebase.auxiliary.data.local.CacheUserDataSource;
import ai.homebase.auxiliary.domain.UserAuthenticationRepository;
import ai.homebase.auxiliary.model.dao.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserApiModule_Companion_ProvideCacheUserDataSourceFactory implements Factory<CacheUserDataSource> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<UserAuthenticationRepository> userAuthenticationRepositoryProvider;

  public UserApiModule_Companion_ProvideCacheUserDataSourceFactory(
      Provider<AppDatabase> appDatabaseProvider,
      Provider<UserAuthenticationRepository> userAuthenticationRepositoryProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.userAuthenticationRepositoryProvider = userAuthenticationRepositoryProvider;
  }

  @Override
  public CacheUserDataSource get() {
    // The database provider is queried before the repository provider because arguments are
    // evaluated left to right.
    return provideCacheUserDataSource(appDatabaseProvider.get(), userAuthenticationRepositoryProvider.get());
  }

  public static UserApiModule_Companion_ProvideCacheUserDataSourceFactory create(
      Provider<AppDatabase> appDatabaseProvider,
      Provider<UserAuthenticationRepository> userAuthenticationRepositoryProvider) {
    return new UserApiModule_Companion_ProvideCacheUserDataSourceFactory(appDatabaseProvider, userAuthenticationRepositoryProvider);
  }

  public static CacheUserDataSource provideCacheUserDataSource(AppDatabase appDatabase,
      UserAuthenticationRepository userAuthenticationRepository) {
    // This static entry point can be used without the factory, and a null from the companion
    // method fails at once with NullPointerException.
    return Preconditions.checkNotNullFromProvides(UserApiModule.Companion.provideCacheUserDataSource(appDatabase, userAuthenticationRepository));
  }
}
