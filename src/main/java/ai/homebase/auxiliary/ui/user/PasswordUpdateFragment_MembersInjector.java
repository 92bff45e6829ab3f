/*
 * Injects a UserService into PasswordUpdateFragment's userApi field: injectMembers reads the
 * provider and passes the value to injectUserApi, which can also be called directly with a ready
 * instance.
 */
package ai.homebase.auxiliary.ui.user;

import ai.homebase.auxiliary.network.api.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordUpdateFragment_MembersInjector implements MembersInjector<PasswordUpdateFragment> {
  private final Provider<UserService> userApiProvider;

  public PasswordUpdateFragment_MembersInjector(Provider<UserService> userApiProvider) {
    this.userApiProvider = userApiProvider;
  }

  public static MembersInjector<PasswordUpdateFragment> create(
      Provider<UserService> userApiProvider) {
    return new PasswordUpdateFragment_MembersInjector(userApiProvider);
  }

  @Override
  public void injectMembers(PasswordUpdateFragment instance) {
    // A null from the provider would be stored as is, since no check is made here.
    injectUserApi(instance, userApiProvider.get());
  }

  public static void injectUserApi(PasswordUpdateFragment instance, UserService userApi) {
    instance.userApi = userApi;
  }
}
