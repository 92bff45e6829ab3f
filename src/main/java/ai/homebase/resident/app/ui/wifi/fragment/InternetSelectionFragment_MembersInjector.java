/*
 * Fills the vmFactory field of an InternetSelectionFragment with a ViewModelProvider.Factory. It
 * reads a fresh value from the held provider on each injectMembers call and stores it through a
 * static setter. The fragment then uses that factory to create its view models.
 */
package ai.homebase.resident.app.ui.wifi.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class InternetSelectionFragment_MembersInjector implements MembersInjector<InternetSelectionFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public InternetSelectionFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<InternetSelectionFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new InternetSelectionFragment_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(InternetSelectionFragment instance) {
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  /**
   * Direct field assignment, so vmFactory must not be private. The annotation ties this method to
   * that one field by its fully qualified name.
   */
  @InjectedFieldSignature("ai.homebase.resident.app.ui.wifi.fragment.InternetSelectionFragment.vmFactory")
  public static void injectVmFactory(InternetSelectionFragment instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
