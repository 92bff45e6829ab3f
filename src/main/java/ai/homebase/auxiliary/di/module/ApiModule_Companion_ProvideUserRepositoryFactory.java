/*
 * Dagger factory for UserRepository: get() obtains a UserApi from userApiProvider, the type the
 * UserApi factory in this package returns, and passes it through the static provideUserRepository
 * to ApiModule.Companion.provideUserRepository.
 */
package ai.homebase.auxiliary.di.module;

import ai.homebase.auxiliary.network.api.UserApi;
import ai.homebase.auxiliary.network.api.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wraps the UserApi from userApiProvider in a UserRepositoryImpl on every get().
 */
public final class ApiModule_Companion_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final Provider<UserApi> userApiProvider;

  public ApiModule_Companion_ProvideUserRepositoryFactory(Provider<UserApi> userApiProvider) {
    this.userApiProvider = userApiProvider;
  }

  @Override
  public UserRepository get() {
    // Both values are resolved on each call, the API first and then the repository, so a failure
    // while building the API stops get() before the module method runs.
    return provideUserRepository(userApiProvider.get());
  }

  public static ApiModule_Companion_ProvideUserRepositoryFactory create(Provider<UserApi> userApiProvider) {
    return new ApiModule_Companion_ProvideUserRepositoryFactory(userApiProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null.
   */
  public static UserRepository provideUserRepository(UserApi userApi) {
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.provideUserRepository(userApi));
  }
}
