/*
 * Assembles a UserAuthenticationRepository from two APIs, UserAuthenticationApi and
 * UserPreAuthenticationApi, by passing both to
 * UserApiModule.Companion.provideUserAuthenticationRepository. The cache data source factory takes
 * this repository type as an input, so this factory feeds that one. Both API providers are
 * consulted on every get(), in argument order.
 */
package ai.homebase.auxiliary.di.module;

import ai.homebase.auxiliary.data.remote.api.UserAuthenticationApi;
import ai.homebase.auxiliary.data.remote.api.UserPreAuthenticationApi;
import ai.homebase.auxiliary.domain.UserAuthenticationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserApiModule_Companion_ProvideUserAuthenticationRepositoryFactory implements Factory<UserAuthenticationRepository> {
  private final Provider<UserAuthenticationApi> userAuthenticationApiProvider;

  private final Provider<UserPreAuthenticationApi> userPreAuthenticationApiProvider;

  public UserApiModule_Companion_ProvideUserAuthenticationRepositoryFactory(
      Provider<UserAuthenticationApi> userAuthenticationApiProvider,
      Provider<UserPreAuthenticationApi> userPreAuthenticationApiProvider) {
    this.userAuthenticationApiProvider = userAuthenticationApiProvider;
    this.userPreAuthenticationApiProvider = userPreAuthenticationApiProvider;
  }

  @Override
  public UserAuthenticationRepository get() {
    // The authentication API is obtained before the pre-authentication API, so if the first
    // provider throws, the second is never queried.
    return provideUserAuthenticationRepository(userAuthenticationApiProvider.get(), userPreAuthenticationApiProvider.get());
  }

  public static UserApiModule_Companion_ProvideUserAuthenticationRepositoryFactory create(
      Provider<UserAuthenticationApi> userAuthenticationApiProvider,
      Provider<UserPreAuthenticationApi> userPreAuthenticationApiProvider) {
    return new UserApiModule_Companion_ProvideUserAuthenticationRepositoryFactory(userAuthenticationApiProvider, userPreAuthenticationApiProvider);
  }

  public static UserAuthenticationRepository provideUserAuthenticationRepository(
      UserAuthenticationApi userAuthenticationApi, UserPreAuthenticationApi userPreAuthenticationApi) {
    // The argument order matches the companion method, with the authentication API first and the
    // pre-authentication API second, and a null result raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(UserApiModule.Companion.provideUserAuthenticationRepository(userAuthenticationApi, userPreAuthenticationApi));
  }
}
