/*
 * Gives an existing IntegrationListFragment its view model factory, which is its only injected
 * field. The provider is stored by the constructor and called once in each injectMembers. The
 * value then goes to injectVmFactory, which callers can also use directly with a ready factory.
 */
package ai.homebase.resident.app.ui.integrations;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

/**
 * Sets the injected fields of an existing IntegrationListFragment, in the order below.
 */
public final class IntegrationListFragment_MembersInjector implements MembersInjector<IntegrationListFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public IntegrationListFragment_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<IntegrationListFragment> create(Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new IntegrationListFragment_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(IntegrationListFragment instance) {
    // Every injection asks the provider again, so repeating it on the same fragment overwrites the
    // field.
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  /**
   * The string is the full path of the field assigned below.
   */
  @InjectedFieldSignature("ai.homebase.resident.app.ui.integrations.IntegrationListFragment.vmFactory")
  public static void injectVmFactory(IntegrationListFragment instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
