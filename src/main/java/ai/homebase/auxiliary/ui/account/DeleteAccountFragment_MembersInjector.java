package ai.homebase.auxiliary.ui.account;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets vmFactory on DeleteAccountFragment; the field must stay non-private and in this package.
 */
public final class DeleteAccountFragment_MembersInjector implements MembersInjector<DeleteAccountFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public DeleteAccountFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<DeleteAccountFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new DeleteAccountFragment_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(DeleteAccountFragment instance) {
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  /**
   * Static per-field setters let one dependency be set without any provider.
   */
  public static void injectVmFactory(DeleteAccountFragment instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
