/*
 * Supplies a FundingSourceFragment with a UserRoleService and a ViewModelProvider.Factory under
 * Dagger's MembersInjector contract. The constructor only stores the two providers; injectMembers
 * resolves each one and hands the value to the static helper that writes the matching field. The
 * helpers are public and static, so a single field can be set without a provider.
 */
package ai.homebase.payment.presentation.fundingsource.fragment;

import ai.homebase.auxiliary.services.UserRoleService;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FundingSourceFragment_MembersInjector implements MembersInjector<FundingSourceFragment> {
  private final Provider<UserRoleService> userRoleServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FundingSourceFragment_MembersInjector(
      Provider<UserRoleService> userRoleServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.userRoleServiceProvider = userRoleServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FundingSourceFragment> create(
      Provider<UserRoleService> userRoleServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FundingSourceFragment_MembersInjector(userRoleServiceProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FundingSourceFragment instance) {
    // userRoleService is assigned first and viewModelFactory second; a provider that throws leaves
    // the later field unset.
    injectUserRoleService(instance, userRoleServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectUserRoleService(FundingSourceFragment instance,
      UserRoleService userRoleService) {
    // Plain field assignment, so the field cannot be private on the fragment and any earlier value
    // is overwritten.
    instance.userRoleService = userRoleService;
  }

  public static void injectViewModelFactory(FundingSourceFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
