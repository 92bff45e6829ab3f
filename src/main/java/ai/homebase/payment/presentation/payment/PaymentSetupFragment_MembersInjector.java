/*
 * Injects three dependencies into a PaymentSetupFragment. create keeps one provider each for the
 * application manager, the user role service and the view-model factory, and injectMembers takes
 * one value from each and writes it into the fragment's package-visible fields. The assignments
 * run in a fixed order: app manager, then role service, then factory. Each static inject method
 * sets a single field on its own, so callers can set just one of them.
 */
package ai.homebase.payment.presentation.payment;

import ai.homebase.auxiliary.services.ApplicationManager;
import ai.homebase.auxiliary.services.UserRoleService;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentSetupFragment_MembersInjector implements MembersInjector<PaymentSetupFragment> {
  private final Provider<ApplicationManager> appManagerProvider;

  private final Provider<UserRoleService> userRoleServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PaymentSetupFragment_MembersInjector(Provider<ApplicationManager> appManagerProvider,
      Provider<UserRoleService> userRoleServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.appManagerProvider = appManagerProvider;
    this.userRoleServiceProvider = userRoleServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PaymentSetupFragment> create(
      Provider<ApplicationManager> appManagerProvider,
      Provider<UserRoleService> userRoleServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PaymentSetupFragment_MembersInjector(appManagerProvider, userRoleServiceProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PaymentSetupFragment instance) {
    // All three providers are asked again on each injection and nothing is cached in this class,
    // so injecting the same fragment twice overwrites its fields with whatever the providers
    // return at that time.
    injectAppManager(instance, appManagerProvider.get());
    injectUserRoleService(instance, userRoleServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAppManager(PaymentSetupFragment instance, ApplicationManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectUserRoleService(PaymentSetupFragment instance,
      UserRoleService userRoleService) {
    instance.userRoleService = userRoleService;
  }

  public static void injectViewModelFactory(PaymentSetupFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
