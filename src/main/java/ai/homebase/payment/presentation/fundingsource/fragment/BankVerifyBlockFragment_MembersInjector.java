/*
 * Fills three fields of a BankVerifyBlockFragment under Dagger's MembersInjector contract. The
 * three providers are held from construction, and injectMembers pulls one value from each and
 * passes it to a static helper that assigns the matching field. Each static helper can also be
 * called alone to set a single field without touching the other two.
 */
package ai.homebase.payment.presentation.fundingsource.fragment;

import ai.homebase.auxiliary.services.ApplicationManager;
import ai.homebase.auxiliary.services.UserRoleService;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankVerifyBlockFragment_MembersInjector implements MembersInjector<BankVerifyBlockFragment> {
  private final Provider<ApplicationManager> appManagerProvider;

  private final Provider<UserRoleService> userRoleServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BankVerifyBlockFragment_MembersInjector(Provider<ApplicationManager> appManagerProvider,
      Provider<UserRoleService> userRoleServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.appManagerProvider = appManagerProvider;
    this.userRoleServiceProvider = userRoleServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BankVerifyBlockFragment> create(
      Provider<ApplicationManager> appManagerProvider,
      Provider<UserRoleService> userRoleServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Static entry point equivalent to the constructor; it stores the providers and calls none of
    // them, so no dependency is resolved until injectMembers.
    return new BankVerifyBlockFragment_MembersInjector(appManagerProvider, userRoleServiceProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BankVerifyBlockFragment instance) {
    // Fields are set in a fixed order: appManager, then userRoleService, then viewModelFactory. If
    // a provider throws, the fields after it stay unset.
    injectAppManager(instance, appManagerProvider.get());
    injectUserRoleService(instance, userRoleServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAppManager(BankVerifyBlockFragment instance,
      ApplicationManager appManager) {
    // Plain assignment with no null check; the field must be visible from this package, so it
    // cannot be private on the fragment.
    instance.appManager = appManager;
  }

  public static void injectUserRoleService(BankVerifyBlockFragment instance,
      UserRoleService userRoleService) {
    instance.userRoleService = userRoleService;
  }

  /**
   * Like the other helpers, it overwrites any value the field already holds, so a second injection
   * replaces the first.
   */
  public static void injectViewModelFactory(BankVerifyBlockFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
