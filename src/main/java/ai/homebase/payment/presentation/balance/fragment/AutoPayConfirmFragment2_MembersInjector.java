/*
 * Fills the userRoleService and vmFactory fields of an AutoPayConfirmFragment2 from two providers.
 * injectMembers resolves each provider and assigns the result through a static inject method that
 * writes the fragment's field directly, so those fields must be accessible from this package.
 * Injection has to run before the fragment reads either field.
 */
package ai.homebase.payment.presentation.balance.fragment;

import ai.homebase.auxiliary.services.UserRoleService;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoPayConfirmFragment2_MembersInjector implements MembersInjector<AutoPayConfirmFragment2> {
  private final Provider<UserRoleService> userRoleServiceProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public AutoPayConfirmFragment2_MembersInjector(Provider<UserRoleService> userRoleServiceProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.userRoleServiceProvider = userRoleServiceProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<AutoPayConfirmFragment2> create(
      Provider<UserRoleService> userRoleServiceProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new AutoPayConfirmFragment2_MembersInjector(userRoleServiceProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(AutoPayConfirmFragment2 instance) {
    // The two assignments are independent of each other. Each provider is resolved at injection
    // time, so a fragment injected twice receives whatever the providers return on the second
    // call.
    injectUserRoleService(instance, userRoleServiceProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectUserRoleService(AutoPayConfirmFragment2 instance,
      UserRoleService userRoleService) {
    instance.userRoleService = userRoleService;
  }

  public static void injectVmFactory(AutoPayConfirmFragment2 instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
