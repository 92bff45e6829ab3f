/*
 * Dagger factory for Authenticator401V2, which needs four dependencies: the application Context,
 * the UpdateCachedUser use case, the UserAuthenticationRefreshRepository and the cached-user data
 * source. create only records the providers. get() resolves all four at call time and passes them
 * to newInstance in the constructor's parameter order. Because the four providers are separate,
 * each can be scoped or replaced on its own without touching this class.
 */
package ai.homebase.auxiliary.network.authenticator;

import ai.homebase.auxiliary.data.local.CacheUserDataSource;
import ai.homebase.auxiliary.domain.UserAuthenticationRefreshRepository;
import ai.homebase.auxiliary.uc.UpdateCachedUser;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new Authenticator401V2 on every get(), with the refresh repository built on the "AuthRefresh" client.
 */
public final class Authenticator401V2_Factory implements Factory<Authenticator401V2> {
  private final Provider<Context> appContextProvider;

  private final Provider<UpdateCachedUser> updateCachedUserProvider;

  private final Provider<UserAuthenticationRefreshRepository> userAuthenticationRefreshRepositoryProvider;

  private final Provider<CacheUserDataSource> cacheUserDataSourceProvider;

  public Authenticator401V2_Factory(Provider<Context> appContextProvider,
      Provider<UpdateCachedUser> updateCachedUserProvider,
      Provider<UserAuthenticationRefreshRepository> userAuthenticationRefreshRepositoryProvider,
      Provider<CacheUserDataSource> cacheUserDataSourceProvider) {
    this.appContextProvider = appContextProvider;
    this.updateCachedUserProvider = updateCachedUserProvider;
    this.userAuthenticationRefreshRepositoryProvider = userAuthenticationRefreshRepositoryProvider;
    this.cacheUserDataSourceProvider = cacheUserDataSourceProvider;
  }

  @Override
  public Authenticator401V2 get() {
    // All four provider calls happen on each invocation, so a provider that creates new objects
    // yields fresh ones for every authenticator built. The positional order must match the
    // Authenticator401V2 constructor.
    return newInstance(appContextProvider.get(), updateCachedUserProvider.get(), userAuthenticationRefreshRepositoryProvider.get(), cacheUserDataSourceProvider.get());
  }

  public static Authenticator401V2_Factory create(Provider<Context> appContextProvider,
      Provider<UpdateCachedUser> updateCachedUserProvider,
      Provider<UserAuthenticationRefreshRepository> userAuthenticationRefreshRepositoryProvider,
      Provider<CacheUserDataSource> cacheUserDataSourceProvider) {
    return new Authenticator401V2_Factory(appContextProvider, updateCachedUserProvider, userAuthenticationRefreshRepositoryProvider, cacheUserDataSourceProvider);
  }

  /**
   * Direct construction path for callers already holding the four values.
   */
  public static Authenticator401V2 newInstance(Context appContext,
      UpdateCachedUser updateCachedUser,
      UserAuthenticationRefreshRepository userAuthenticationRefreshRepository,
      CacheUserDataSource cacheUserDataSource) {
    return new Authenticator401V2(appContext, updateCachedUser, userAuthenticationRefreshRepository, cacheUserDataSource);
  }
}
