/*
 * Supplies UserAuthenticationRepositoryImpl instances, which need two apis, through Dagger's
 * Factory interface. Both providers are stored at construction. get() resolves them in a fixed
 * order and passes both to newInstance, which forwards them to the repository constructor in the
 * same order.
 */
package ai.homebase.auxiliary.data.repository;

import ai.homebase.auxiliary.data.remote.api.UserAuthenticationApi;
import ai.homebase.auxiliary.data.remote.api.UserPreAuthenticationApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserAuthenticationRepositoryImpl_Factory implements Factory<UserAuthenticationRepositoryImpl> {
  // Provider for the pre-authentication api, the first constructor argument. Its field name starts
  // with "pre" although the type name has "Pre" in the middle.
  private final Provider<UserPreAuthenticationApi> preUserAuthenticationApiProvider;

  private final Provider<UserAuthenticationApi> userAuthenticationApiProvider;

  public UserAuthenticationRepositoryImpl_Factory(
      Provider<UserPreAuthenticationApi> preUserAuthenticationApiProvider,
      Provider<UserAuthenticationApi> userAuthenticationApiProvider) {
    this.preUserAuthenticationApiProvider = preUserAuthenticationApiProvider;
    this.userAuthenticationApiProvider = userAuthenticationApiProvider;
  }

  @Override
  public UserAuthenticationRepositoryImpl get() {
    // The pre-authentication provider is resolved before the authentication provider. Any side
    // effects or failures happen in that order, and an exception from the first skips the second.
    return newInstance(preUserAuthenticationApiProvider.get(), userAuthenticationApiProvider.get());
  }

  public static UserAuthenticationRepositoryImpl_Factory create(
      Provider<UserPreAuthenticationApi> preUserAuthenticationApiProvider,
      Provider<UserAuthenticationApi> userAuthenticationApiProvider) {
    return new UserAuthenticationRepositoryImpl_Factory(preUserAuthenticationApiProvider, userAuthenticationApiProvider);
  }

  // Parameter order mirrors the repository constructor. The two api types differ, so a swapped
  // argument fails to compile rather than misbinding silently.
  public static UserAuthenticationRepositoryImpl newInstance(
      UserPreAuthenticationApi preUserAuthenticationApi,
      UserAuthenticationApi userAuthenticationApi) {
    return new UserAuthenticationRepositoryImpl(preUserAuthenticationApi, userAuthenticationApi);
  }
}
