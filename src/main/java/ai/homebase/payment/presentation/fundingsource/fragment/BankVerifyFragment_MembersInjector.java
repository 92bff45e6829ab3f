/*
 * Fills a BankVerifyFragment's appManager and vmFactory fields under Dagger's MembersInjector
 * contract. The providers are kept from construction and only called inside injectMembers, which
 * hands each result to a static helper doing the field assignment.
 */
package ai.homebase.payment.presentation.fundingsource.fragment;

import ai.homebase.auxiliary.services.ApplicationManager;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankVerifyFragment_MembersInjector implements MembersInjector<BankVerifyFragment> {
  private final Provider<ApplicationManager> appManagerProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public BankVerifyFragment_MembersInjector(Provider<ApplicationManager> appManagerProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.appManagerProvider = appManagerProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<BankVerifyFragment> create(
      Provider<ApplicationManager> appManagerProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new BankVerifyFragment_MembersInjector(appManagerProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(BankVerifyFragment instance) {
    // appManager is set before vmFactory; if the first provider throws, vmFactory is never
    // assigned.
    injectAppManager(instance, appManagerProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectAppManager(BankVerifyFragment instance, ApplicationManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectVmFactory(BankVerifyFragment instance,
      ViewModelProvider.Factory vmFactory) {
    // Direct write to a package-visible field with no null check, so a null from the provider
    // lands in the fragment unchanged.
    instance.vmFactory = vmFactory;
  }
}
