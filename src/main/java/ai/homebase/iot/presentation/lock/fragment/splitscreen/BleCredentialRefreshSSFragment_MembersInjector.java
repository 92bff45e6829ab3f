/*
 * Supplies the BleCredentialRefreshSSFragment with its only injected field, a view-model factory.
 * The factory is fetched from the stored Provider each time injectMembers runs and written by a
 * static setter that can also be called on its own.
 */
package ai.homebase.iot.presentation.lock.fragment.splitscreen;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BleCredentialRefreshSSFragment_MembersInjector implements
    MembersInjector<BleCredentialRefreshSSFragment> {

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public BleCredentialRefreshSSFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<BleCredentialRefreshSSFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new BleCredentialRefreshSSFragment_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(BleCredentialRefreshSSFragment instance) {
    // The setter overwrites any earlier value, so repeated injection keeps only the latest
    // factory.
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectVmFactory(BleCredentialRefreshSSFragment instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
