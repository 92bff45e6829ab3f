/*
 * Fills two fields of a PaymentProcessingFragment: a UserRoleService and a view-model factory.
 * Both Providers are kept from construction. injectMembers asks each Provider for a value and
 * assigns it through the matching static helper. Either helper can also be called directly to set
 * one field alone.
 */
package ai.homebase.payment.presentation.balance.fragment.splitscreen;

import ai.homebase.auxiliary.services.UserRoleService;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentProcessingFragment_MembersInjector implements MembersInjector<PaymentProcessingFragment> {
  private final Provider<UserRoleService> userRoleServiceProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public PaymentProcessingFragment_MembersInjector(
      Provider<UserRoleService> userRoleServiceProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.userRoleServiceProvider = userRoleServiceProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<PaymentProcessingFragment> create(
      Provider<UserRoleService> userRoleServiceProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new PaymentProcessingFragment_MembersInjector(userRoleServiceProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(PaymentProcessingFragment instance) {
    // The user role service is fetched and assigned before the view-model factory. Both fields are
    // unset until this method runs, so the fragment must receive this call before it reads either
    // of them.
    injectUserRoleService(instance, userRoleServiceProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectUserRoleService(PaymentProcessingFragment instance,
      UserRoleService userRoleService) {
    instance.userRoleService = userRoleService;
  }

  public static void injectVmFactory(PaymentProcessingFragment instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
