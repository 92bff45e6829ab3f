/*
 * Supplies a DayOfMonthPickerDialogFragment with its ViewModelProvider.Factory by resolving a
 * stored provider in injectMembers and writing the value into the fragment's viewModelFactory
 * field. The fragment must be injected before it uses that factory.
 */
package ai.homebase.payment.presentation.balance.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DayOfMonthPickerDialogFragment_MembersInjector implements MembersInjector<DayOfMonthPickerDialogFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DayOfMonthPickerDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DayOfMonthPickerDialogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DayOfMonthPickerDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DayOfMonthPickerDialogFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DayOfMonthPickerDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The value is stored exactly as given, so a null argument would overwrite the field with
    // null.
    instance.viewModelFactory = viewModelFactory;
  }
}
