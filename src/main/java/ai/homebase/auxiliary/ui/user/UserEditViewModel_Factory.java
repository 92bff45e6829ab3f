/*
 * Builds a UserEditViewModel from a UserService and a LoginService. get reads both providers, user
 * service first, and passes them to newInstance, which calls the constructor, so each call to get
 * yields a new view model.
 */
package ai.homebase.auxiliary.ui.user;

import ai.homebase.auxiliary.network.api.LoginService;
import ai.homebase.auxiliary.network.api.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserEditViewModel_Factory implements Factory<UserEditViewModel> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<LoginService> loginApiProvider;

  public UserEditViewModel_Factory(Provider<UserService> userServiceProvider,
      Provider<LoginService> loginApiProvider) {
    this.userServiceProvider = userServiceProvider;
    this.loginApiProvider = loginApiProvider;
  }

  @Override
  public UserEditViewModel get() {
    return newInstance(userServiceProvider.get(), loginApiProvider.get());
  }

  public static UserEditViewModel_Factory create(Provider<UserService> userServiceProvider,
      Provider<LoginService> loginApiProvider) {
    return new UserEditViewModel_Factory(userServiceProvider, loginApiProvider);
  }

  /**
   * Argument order matches the constructor: user service, then login service.
   */
  public static UserEditViewModel newInstance(UserService userService, LoginService loginApi) {
    return new UserEditViewModel(userService, loginApi);
  }
}
