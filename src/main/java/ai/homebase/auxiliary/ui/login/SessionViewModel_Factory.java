/*
 * Builds a SessionViewModel from a UserService: get pulls the service from the stored provider and
 * passes it to newInstance, which calls the constructor; newInstance can also be used directly
 * with a ready service.
 */
package ai.homebase.auxiliary.ui.login;

import ai.homebase.auxiliary.network.api.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionViewModel_Factory implements Factory<SessionViewModel> {
  private final Provider<UserService> userServiceProvider;

  public SessionViewModel_Factory(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public SessionViewModel get() {
    // Nothing is cached here, so every call makes a new view model.
    return newInstance(userServiceProvider.get());
  }

  public static SessionViewModel_Factory create(Provider<UserService> userServiceProvider) {
    return new SessionViewModel_Factory(userServiceProvider);
  }

  public static SessionViewModel newInstance(UserService userService) {
    return new SessionViewModel(userService);
  }
}
