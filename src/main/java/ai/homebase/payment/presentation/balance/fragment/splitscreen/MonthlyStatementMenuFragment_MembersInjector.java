/*
 * Fills the view-model factory field of a MonthlyStatementMenuFragment. A Provider given to the
 * constructor or to create is kept, and each injectMembers call takes one factory from it. That
 * factory is written into the fragment's viewModelFactory field through the static
 * injectViewModelFactory helper.
 */
package ai.homebase.payment.presentation.balance.fragment.splitscreen;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MonthlyStatementMenuFragment_MembersInjector implements MembersInjector<MonthlyStatementMenuFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MonthlyStatementMenuFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MonthlyStatementMenuFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MonthlyStatementMenuFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MonthlyStatementMenuFragment instance) {
    // get() runs again on every call, so what the fragment receives depends on how the Provider
    // scopes its values.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MonthlyStatementMenuFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
