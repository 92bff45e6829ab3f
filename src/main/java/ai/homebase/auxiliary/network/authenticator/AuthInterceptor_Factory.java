/*
 * Dagger factory for AuthInterceptor. create stores the database and cached-user providers. get()
 * asks each provider for a value at call time, in constructor order, and hands them to
 * newInstance, the one place the constructor is called. Whether the database or the data source is
 * shared across interceptors depends on how those providers are scoped.
 */
package ai.homebase.auxiliary.network.authenticator;

import ai.homebase.auxiliary.data.local.CacheUserDataSource;
import ai.homebase.auxiliary.model.dao.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new AuthInterceptor on every get(); the data source is the "Simple" one.
 */
public final class AuthInterceptor_Factory implements Factory<AuthInterceptor> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<CacheUserDataSource> cacheUserDataSourceProvider;

  public AuthInterceptor_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<CacheUserDataSource> cacheUserDataSourceProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.cacheUserDataSourceProvider = cacheUserDataSourceProvider;
  }

  @Override
  public AuthInterceptor get() {
    return newInstance(appDatabaseProvider.get(), cacheUserDataSourceProvider.get());
  }

  public static AuthInterceptor_Factory create(Provider<AppDatabase> appDatabaseProvider,
      Provider<CacheUserDataSource> cacheUserDataSourceProvider) {
    return new AuthInterceptor_Factory(appDatabaseProvider, cacheUserDataSourceProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the interceptor without providers.
   */
  public static AuthInterceptor newInstance(AppDatabase appDatabase,
      CacheUserDataSource cacheUserDataSource) {
    return new AuthInterceptor(appDatabase, cacheUserDataSource);
  }
}
