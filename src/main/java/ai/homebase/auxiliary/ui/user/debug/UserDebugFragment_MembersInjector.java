/*
 * Injects the role service into UserDebugFragment: injectMembers reads the provider and hands the
 * value to injectUserRoleService, a static setter that writes the package-visible field.
 */
package ai.homebase.auxiliary.ui.user.debug;

import ai.homebase.auxiliary.services.UserRoleService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserDebugFragment_MembersInjector implements MembersInjector<UserDebugFragment> {
  private final Provider<UserRoleService> userRoleServiceProvider;

  public UserDebugFragment_MembersInjector(Provider<UserRoleService> userRoleServiceProvider) {
    this.userRoleServiceProvider = userRoleServiceProvider;
  }

  public static MembersInjector<UserDebugFragment> create(
      Provider<UserRoleService> userRoleServiceProvider) {
    return new UserDebugFragment_MembersInjector(userRoleServiceProvider);
  }

  @Override
  public void injectMembers(UserDebugFragment instance) {
    // The provider is queried on each call, so injecting the same fragment twice runs get twice
    // and the second value overwrites the first.
    injectUserRoleService(instance, userRoleServiceProvider.get());
  }

  public static void injectUserRoleService(UserDebugFragment instance,
      UserRoleService userRoleService) {
    instance.userRoleService = userRoleService;
  }
}
