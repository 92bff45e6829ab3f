/*
 * Fills the vmFactory field of an InternetPasswordFragment with a ViewModelProvider.Factory. The
 * factory is taken from the held provider each time injectMembers runs. The fragment can then use
 * that factory to obtain its view models.
 */
package ai.homebase.resident.app.ui.wifi.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class InternetPasswordFragment_MembersInjector implements MembersInjector<InternetPasswordFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public InternetPasswordFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<InternetPasswordFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new InternetPasswordFragment_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(InternetPasswordFragment instance) {
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  /**
   * Assigns the field directly rather than through a setter. This needs vmFactory to be visible
   * from this package, and the annotation names the exact field being written.
   */
  @InjectedFieldSignature("ai.homebase.resident.app.ui.wifi.fragment.InternetPasswordFragment.vmFactory")
  public static void injectVmFactory(InternetPasswordFragment instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
