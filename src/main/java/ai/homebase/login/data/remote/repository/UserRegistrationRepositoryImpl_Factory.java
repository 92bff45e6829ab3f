/*
 * Builds UserRegistrationRepositoryImpl for Dagger from two provider-held APIs. create wraps the
 * UserRegistrationApi and PostUserRegistrationApi providers. Each get call pulls one value from
 * each provider, in that order, and passes them to newInstance, which calls the repository
 * constructor, so every get yields a new repository object.
 */
package ai.homebase.login.data.remote.repository;

import ai.homebase.login.data.remote.api.PostUserRegistrationApi;
import ai.homebase.login.data.remote.api.UserRegistrationApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRegistrationRepositoryImpl_Factory
    implements Factory<UserRegistrationRepositoryImpl> {
  private final Provider<UserRegistrationApi> userRegistrationApiProvider;

  private final Provider<PostUserRegistrationApi> postUserRegistrationApiProvider;

  public UserRegistrationRepositoryImpl_Factory(
      Provider<UserRegistrationApi> userRegistrationApiProvider,
      Provider<PostUserRegistrationApi> postUserRegistrationApiProvider) {
    this.userRegistrationApiProvider = userRegistrationApiProvider;
    this.postUserRegistrationApiProvider = postUserRegistrationApiProvider;
  }

  @Override
  public UserRegistrationRepositoryImpl get() {
    return newInstance(userRegistrationApiProvider.get(), postUserRegistrationApiProvider.get());
  }

  public static UserRegistrationRepositoryImpl_Factory create(
      Provider<UserRegistrationApi> userRegistrationApiProvider,
      Provider<PostUserRegistrationApi> postUserRegistrationApiProvider) {
    return new UserRegistrationRepositoryImpl_Factory(
        userRegistrationApiProvider, postUserRegistrationApiProvider);
  }

  /**
   * Static entry that bypasses the providers, for callers that already hold both API objects.
   */
  public static UserRegistrationRepositoryImpl newInstance(UserRegistrationApi userRegistrationApi,
      PostUserRegistrationApi postUserRegistrationApi) {
    return new UserRegistrationRepositoryImpl(userRegistrationApi, postUserRegistrationApi);
  }
}
