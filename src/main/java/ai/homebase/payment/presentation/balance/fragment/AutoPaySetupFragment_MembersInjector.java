/*
 * Sets the vmFactory field of an AutoPaySetupFragment from a stored provider. injectMembers
 * resolves the provider on each call and assigns the result through injectVmFactory, which can
 * also be called alone with a factory that is already resolved.
 */
package ai.homebase.payment.presentation.balance.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoPaySetupFragment_MembersInjector implements MembersInjector<AutoPaySetupFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public AutoPaySetupFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<AutoPaySetupFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new AutoPaySetupFragment_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(AutoPaySetupFragment instance) {
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectVmFactory(AutoPaySetupFragment instance,
      ViewModelProvider.Factory vmFactory) {
    // This is a direct field write, so vmFactory must stay visible to this package.
    instance.vmFactory = vmFactory;
  }
}
