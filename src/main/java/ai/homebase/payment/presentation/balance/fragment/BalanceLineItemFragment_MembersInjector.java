/*
 * Gives a BalanceLineItemFragment its ApplicationManager and UserRoleService by resolving two
 * providers and writing the results into its appManager and userRoleService fields. create only
 * captures the providers; injectMembers does the resolving, the app manager first and then the
 * user role service. The static setters write the fields directly, so those fields must remain
 * reachable from this package.
 */
package ai.homebase.payment.presentation.balance.fragment;

import ai.homebase.auxiliary.services.ApplicationManager;
import ai.homebase.auxiliary.services.UserRoleService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BalanceLineItemFragment_MembersInjector implements MembersInjector<BalanceLineItemFragment> {
  private final Provider<ApplicationManager> appManagerProvider;

  private final Provider<UserRoleService> userRoleServiceProvider;

  public BalanceLineItemFragment_MembersInjector(Provider<ApplicationManager> appManagerProvider,
      Provider<UserRoleService> userRoleServiceProvider) {
    this.appManagerProvider = appManagerProvider;
    this.userRoleServiceProvider = userRoleServiceProvider;
  }

  public static MembersInjector<BalanceLineItemFragment> create(
      Provider<ApplicationManager> appManagerProvider,
      Provider<UserRoleService> userRoleServiceProvider) {
    return new BalanceLineItemFragment_MembersInjector(appManagerProvider, userRoleServiceProvider);
  }

  @Override
  public void injectMembers(BalanceLineItemFragment instance) {
    // Neither assignment reads the other field, so swapping these two lines would not change the
    // result.
    injectAppManager(instance, appManagerProvider.get());
    injectUserRoleService(instance, userRoleServiceProvider.get());
  }

  public static void injectAppManager(BalanceLineItemFragment instance,
      ApplicationManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectUserRoleService(BalanceLineItemFragment instance,
      UserRoleService userRoleService) {
    instance.userRoleService = userRoleService;
  }
}
