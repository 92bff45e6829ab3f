/*
 * Populates a PaymentLedgerFragment's appManager and viewModelFactory fields. The injector holds
 * one provider per field, resolves both in injectMembers and passes each value to its own static
 * setter, which assigns the package-visible field directly. This class sets neither field before
 * injectMembers runs.
 */
package ai.homebase.payment.presentation.balance.fragment;

import ai.homebase.auxiliary.services.ApplicationManager;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentLedgerFragment_MembersInjector implements MembersInjector<PaymentLedgerFragment> {
  private final Provider<ApplicationManager> appManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PaymentLedgerFragment_MembersInjector(Provider<ApplicationManager> appManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.appManagerProvider = appManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PaymentLedgerFragment> create(
      Provider<ApplicationManager> appManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PaymentLedgerFragment_MembersInjector(appManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PaymentLedgerFragment instance) {
    // A provider may return either a shared object or a new one, depending on how it was bound,
    // and this class keeps no copy of the results between calls.
    injectAppManager(instance, appManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAppManager(PaymentLedgerFragment instance,
      ApplicationManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectViewModelFactory(PaymentLedgerFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
