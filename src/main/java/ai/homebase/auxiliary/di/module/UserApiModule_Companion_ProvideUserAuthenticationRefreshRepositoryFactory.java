/*
 * Wraps a UserAuthenticationRefreshTokenApi into a UserAuthenticationRefreshRepository through
 * UserApiModule.Companion.provideUserAuthenticationRefreshRepository. Together with the refresh
 * API factory it forms a chain from Retrofit to API to repository. Each link pulls its input from
 * a provider only when get() is called.
 */
package ai.homebase.auxiliary.di.module;

import ai.homebase.auxiliary.data.remote.api.UserAuthenticationRefreshTokenApi;
import ai.homebase.auxiliary.domain.UserAuthenticationRefreshRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserApiModule_Companion_ProvideUserAuthenticationRefreshRepositoryFactory implements Factory<UserAuthenticationRefreshRepository> {
  private final Provider<UserAuthenticationRefreshTokenApi> userAuthenticationRefreshTokenApiProvider;

  public UserApiModule_Companion_ProvideUserAuthenticationRefreshRepositoryFactory(
      Provider<UserAuthenticationRefreshTokenApi> userAuthenticationRefreshTokenApiProvider) {
    // The provider is stored without a null check, so a null provider throws NullPointerException
    // on the first get() rather than here.
    this.userAuthenticationRefreshTokenApiProvider = userAuthenticationRefreshTokenApiProvider;
  }

  @Override
  public UserAuthenticationRefreshRepository get() {
    return provideUserAuthenticationRefreshRepository(userAuthenticationRefreshTokenApiProvider.get());
  }

  public static UserApiModule_Companion_ProvideUserAuthenticationRefreshRepositoryFactory create(
      Provider<UserAuthenticationRefreshTokenApi> userAuthenticationRefreshTokenApiProvider) {
    return new UserApiModule_Companion_ProvideUserAuthenticationRefreshRepositoryFactory(userAuthenticationRefreshTokenApiProvider);
  }

  public static UserAuthenticationRefreshRepository provideUserAuthenticationRefreshRepository(
      UserAuthenticationRefreshTokenApi userAuthenticationRefreshTokenApi) {
    // A null result from the companion method is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(UserApiModule.Companion.provideUserAuthenticationRefreshRepository(userAuthenticationRefreshTokenApi));
  }
}
