/*
 * Gives an existing WalmartIntegrationFragment its view model factory, which is its only injected
 * field. The constructor only keeps the provider. Each injectMembers call invokes get() once and
 * passes the value to injectVmFactory. That method can also be called without an injector when the
 * factory is already at hand.
 */
package ai.homebase.resident.app.ui.integrations.walmart;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

/**
 * Sets the injected fields of an existing WalmartIntegrationFragment, in the order below.
 */
public final class WalmartIntegrationFragment_MembersInjector implements MembersInjector<WalmartIntegrationFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public WalmartIntegrationFragment_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<WalmartIntegrationFragment> create(Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new WalmartIntegrationFragment_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(WalmartIntegrationFragment instance) {
    // Running this again on the same fragment replaces vmFactory with whatever get() returns then.
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  /**
   * The string is the full path of the field assigned below.
   */
  @InjectedFieldSignature("ai.homebase.resident.app.ui.integrations.walmart.WalmartIntegrationFragment.vmFactory")
  public static void injectVmFactory(WalmartIntegrationFragment instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
