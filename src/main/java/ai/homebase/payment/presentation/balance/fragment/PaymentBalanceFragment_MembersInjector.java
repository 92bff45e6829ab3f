/*
 * Injects a PaymentBalanceFragment with a UserRoleService and a ViewModelProvider.Factory taken
 * from two providers. injectMembers resolves them in turn and hands each value to a static setter
 * that writes the matching field, first userRoleService and then vmFactory. The setters can also
 * be called on their own to place values without any provider.
 */
package ai.homebase.payment.presentation.balance.fragment;

import ai.homebase.auxiliary.services.UserRoleService;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentBalanceFragment_MembersInjector implements MembersInjector<PaymentBalanceFragment> {
  private final Provider<UserRoleService> userRoleServiceProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public PaymentBalanceFragment_MembersInjector(
      Provider<UserRoleService> userRoleServiceProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.userRoleServiceProvider = userRoleServiceProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<PaymentBalanceFragment> create(
      Provider<UserRoleService> userRoleServiceProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new PaymentBalanceFragment_MembersInjector(userRoleServiceProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(PaymentBalanceFragment instance) {
    // Both providers are resolved on every injectMembers call, so injecting the same fragment
    // again replaces both fields with fresh lookups.
    injectUserRoleService(instance, userRoleServiceProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectUserRoleService(PaymentBalanceFragment instance,
      UserRoleService userRoleService) {
    instance.userRoleService = userRoleService;
  }

  public static void injectVmFactory(PaymentBalanceFragment instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
