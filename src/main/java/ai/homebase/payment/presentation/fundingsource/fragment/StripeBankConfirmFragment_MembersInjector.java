/*
 * Gives a StripeBankConfirmFragment its ViewModelProvider.Factory under Dagger's MembersInjector
 * contract: the provider kept at construction is resolved inside injectMembers, and the static
 * helper writes the result into the fragment's vmFactory field.
 */
package ai.homebase.payment.presentation.fundingsource.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StripeBankConfirmFragment_MembersInjector implements MembersInjector<StripeBankConfirmFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public StripeBankConfirmFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<StripeBankConfirmFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new StripeBankConfirmFragment_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(StripeBankConfirmFragment instance) {
    // The provider is called on each injection, so injecting twice may assign a different factory
    // the second time.
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectVmFactory(StripeBankConfirmFragment instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
