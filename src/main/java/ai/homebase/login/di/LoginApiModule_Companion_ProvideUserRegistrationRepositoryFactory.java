/*
 * Builds the UserRegistrationRepository from two API objects, each drawn from its own provider, by
 * calling the companion module method. Construction only stores both providers, so neither API is
 * requested until get() runs. Nothing is kept between calls, so each get() asks both providers
 * again and calls the module method again.
 */
package ai.homebase.login.di;

import ai.homebase.login.data.remote.api.PostUserRegistrationApi;
import ai.homebase.login.data.remote.api.UserRegistrationApi;
import ai.homebase.login.domain.repository.UserRegistrationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginApiModule_Companion_ProvideUserRegistrationRepositoryFactory implements Factory<UserRegistrationRepository> {
  private final Provider<UserRegistrationApi> userRegistrationApiProvider;

  private final Provider<PostUserRegistrationApi> postUserRegistrationApiProvider;

  public LoginApiModule_Companion_ProvideUserRegistrationRepositoryFactory(
      Provider<UserRegistrationApi> userRegistrationApiProvider,
      Provider<PostUserRegistrationApi> postUserRegistrationApiProvider) {
    this.userRegistrationApiProvider = userRegistrationApiProvider;
    this.postUserRegistrationApiProvider = postUserRegistrationApiProvider;
  }

  @Override
  public UserRegistrationRepository get() {
    // Java evaluates arguments left to right, so the UserRegistrationApi is requested before the
    // PostUserRegistrationApi; if the first provider throws, the second is never asked.
    return provideUserRegistrationRepository(userRegistrationApiProvider.get(), postUserRegistrationApiProvider.get());
  }

  public static LoginApiModule_Companion_ProvideUserRegistrationRepositoryFactory create(
      Provider<UserRegistrationApi> userRegistrationApiProvider,
      Provider<PostUserRegistrationApi> postUserRegistrationApiProvider) {
    return new LoginApiModule_Companion_ProvideUserRegistrationRepositoryFactory(userRegistrationApiProvider, postUserRegistrationApiProvider);
  }

  public static UserRegistrationRepository provideUserRegistrationRepository(
      UserRegistrationApi userRegistrationApi, PostUserRegistrationApi postUserRegistrationApi) {
    // A null repository from the module method is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(LoginApiModule.Companion.provideUserRegistrationRepository(userRegistrationApi, postUserRegistrationApi));
  }
}
