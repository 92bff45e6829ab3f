/*
 * Sets two fields on a UserSessionsFragment, the role service and a ViewModelProvider.Factory,
 * each from its own provider. create and the constructor only store the providers, and neither
 * provider is read until injectMembers runs, which then calls each static setter once.
 */
package ai.homebase.auxiliary.ui.login;

import ai.homebase.auxiliary.services.UserRoleService;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserSessionsFragment_MembersInjector implements MembersInjector<UserSessionsFragment> {
  private final Provider<UserRoleService> userRoleServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public UserSessionsFragment_MembersInjector(
      Provider<UserRoleService> userRoleServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.userRoleServiceProvider = userRoleServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<UserSessionsFragment> create(
      Provider<UserRoleService> userRoleServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new UserSessionsFragment_MembersInjector(userRoleServiceProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UserSessionsFragment instance) {
    // The role service is fetched and set before the factory; if the first get throws neither
    // field is set, and if the second throws only userRoleService is set.
    injectUserRoleService(instance, userRoleServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectUserRoleService(UserSessionsFragment instance,
      UserRoleService userRoleService) {
    // Both setters assign the fields directly, so those fields must stay non-private for this
    // class to compile.
    instance.userRoleService = userRoleService;
  }

  public static void injectViewModelFactory(UserSessionsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
