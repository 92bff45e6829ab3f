/*
 * Supplies AccessCodeInputDialogFragment with its ViewModelProvider.Factory through Dagger's
 * MembersInjector contract. injectMembers asks the stored Provider for a value on each call and
 * hands it to the static injectVmFactory, which can also be called alone to set the field.
 */
package ai.homebase.shared_access.presentation.ui.fragment;


import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets AccessCodeInputDialogFragment's injected fields, which are assigned from here and must stay non-private.
 */
public final class AccessCodeInputDialogFragment_MembersInjector implements MembersInjector<AccessCodeInputDialogFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public AccessCodeInputDialogFragment_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<AccessCodeInputDialogFragment> create(Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new AccessCodeInputDialogFragment_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(AccessCodeInputDialogFragment instance) {
    // get() runs on every injection, so whether fragments share one factory depends on how the
    // provider is scoped.
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectVmFactory(AccessCodeInputDialogFragment instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
