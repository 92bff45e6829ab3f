/*
 * Dagger factory producing AuthRefreshInterceptor from a database provider and a cached-user data
 * source provider. Both are read lazily: nothing is resolved when create runs, only when get() is
 * called, and then in the order the constructor takes them. newInstance holds the single
 * constructor call, so changing that constructor's parameters means changing newInstance and get()
 * together.
 */
package ai.homebase.auxiliary.network.authenticator;

import ai.homebase.auxiliary.data.local.CacheUserDataSource;
import ai.homebase.auxiliary.model.dao.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new AuthRefreshInterceptor on every get(); the data source is the "Simple" one.
 */
public final class AuthRefreshInterceptor_Factory implements Factory<AuthRefreshInterceptor> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<CacheUserDataSource> cacheUserDataSourceProvider;

  public AuthRefreshInterceptor_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<CacheUserDataSource> cacheUserDataSourceProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.cacheUserDataSourceProvider = cacheUserDataSourceProvider;
  }

  @Override
  public AuthRefreshInterceptor get() {
    return newInstance(appDatabaseProvider.get(), cacheUserDataSourceProvider.get());
  }

  public static AuthRefreshInterceptor_Factory create(Provider<AppDatabase> appDatabaseProvider,
      Provider<CacheUserDataSource> cacheUserDataSourceProvider) {
    return new AuthRefreshInterceptor_Factory(appDatabaseProvider, cacheUserDataSourceProvider);
  }

  /**
   * Usable directly when both values are already at hand.
   */
  public static AuthRefreshInterceptor newInstance(AppDatabase appDatabase,
      CacheUserDataSource cacheUserDataSource) {
    return new AuthRefreshInterceptor(appDatabase, cacheUserDataSource);
  }
}
