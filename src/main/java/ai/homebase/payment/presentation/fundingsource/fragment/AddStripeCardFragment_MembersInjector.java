/*
 * Supplies an AddStripeCardFragment with its one injectable dependency under Dagger's
 * MembersInjector contract. The stored Provider is only asked for a ViewModelProvider.Factory when
 * injectMembers runs, and the static helper then writes that value into the fragment.
 */
package ai.homebase.payment.presentation.fundingsource.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddStripeCardFragment_MembersInjector implements MembersInjector<AddStripeCardFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AddStripeCardFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddStripeCardFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AddStripeCardFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddStripeCardFragment instance) {
    // The provider is read at injection time, not at construction, so each injection gets whatever
    // instance the provider's binding yields then.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AddStripeCardFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a direct field write, so viewModelFactory must not be private on the fragment, and a
    // null from the provider is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }
}
