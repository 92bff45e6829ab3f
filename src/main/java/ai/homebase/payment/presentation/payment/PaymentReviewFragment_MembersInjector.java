/*
 * Fills the dependency fields of a PaymentReviewFragment. create stores two providers, and each
 * injectMembers call asks each provider for one value and assigns it straight to the fragment's
 * package-visible fields through the static inject methods. The fields are set in a fixed order,
 * role service first and view-model factory second, and either static setter can also be called
 * alone to set just its one field.
 */
package ai.homebase.payment.presentation.payment;

import ai.homebase.auxiliary.services.UserRoleService;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentReviewFragment_MembersInjector implements MembersInjector<PaymentReviewFragment> {
  private final Provider<UserRoleService> userRoleServiceProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public PaymentReviewFragment_MembersInjector(Provider<UserRoleService> userRoleServiceProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.userRoleServiceProvider = userRoleServiceProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<PaymentReviewFragment> create(
      Provider<UserRoleService> userRoleServiceProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new PaymentReviewFragment_MembersInjector(userRoleServiceProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(PaymentReviewFragment instance) {
    // get() is called again on every injection and nothing is kept here, so any sharing of
    // instances between fragments comes only from how the providers themselves are scoped.
    injectUserRoleService(instance, userRoleServiceProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectUserRoleService(PaymentReviewFragment instance,
      UserRoleService userRoleService) {
    instance.userRoleService = userRoleService;
  }

  public static void injectVmFactory(PaymentReviewFragment instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
