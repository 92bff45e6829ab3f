/*
 * Supplies UserAuthenticationRefreshRepositoryImpl instances through Dagger's Factory interface.
 * The single UserAuthenticationRefreshTokenApi provider is kept from construction, resolved in
 * get(), and handed to newInstance, which calls the repository constructor.
 */
package ai.homebase.auxiliary.data.repository;

import ai.homebase.auxiliary.data.remote.api.UserAuthenticationRefreshTokenApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAuthenticationRefreshRepositoryImpl_Factory implements Factory<UserAuthenticationRefreshRepositoryImpl> {
  /**
   * Set once in the constructor and never reassigned, so every get() reads the same provider.
   */
  private final Provider<UserAuthenticationRefreshTokenApi> userAuthenticationRefreshTokenApiProvider;

  public UserAuthenticationRefreshRepositoryImpl_Factory(
      Provider<UserAuthenticationRefreshTokenApi> userAuthenticationRefreshTokenApiProvider) {
    this.userAuthenticationRefreshTokenApiProvider = userAuthenticationRefreshTokenApiProvider;
  }

  @Override
  public UserAuthenticationRefreshRepositoryImpl get() {
    // Resolves the token api at call time instead of at factory creation. The api is therefore not
    // created until a repository is first requested.
    return newInstance(userAuthenticationRefreshTokenApiProvider.get());
  }

  public static UserAuthenticationRefreshRepositoryImpl_Factory create(
      Provider<UserAuthenticationRefreshTokenApi> userAuthenticationRefreshTokenApiProvider) {
    return new UserAuthenticationRefreshRepositoryImpl_Factory(userAuthenticationRefreshTokenApiProvider);
  }

  /**
   * Static entry point for building the repository from an api already in hand, bypassing the
   * provider.
   */
  public static UserAuthenticationRefreshRepositoryImpl newInstance(
      UserAuthenticationRefreshTokenApi userAuthenticationRefreshTokenApi) {
    return new UserAuthenticationRefreshRepositoryImpl(userAuthenticationRefreshTokenApi);
  }
}
