/*
 * Gives an existing NotificationFragment its view model factory, which is its only injected field.
 * The constructor keeps the provider. Each injectMembers call invokes get() once and passes the
 * value to injectVmFactory, which can also be called directly.
 */
package ai.homebase.resident.app.ui.home.notification;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

/**
 * Sets the injected fields of an existing NotificationFragment, in the order below.
 */
public final class NotificationFragment_MembersInjector implements MembersInjector<NotificationFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public NotificationFragment_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<NotificationFragment> create(Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new NotificationFragment_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(NotificationFragment instance) {
    // A second injectMembers on the same fragment replaces the field with whatever get() returns
    // then.
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  /**
   * The string names the exact field assigned below.
   */
  @InjectedFieldSignature("ai.homebase.resident.app.ui.home.notification.NotificationFragment.vmFactory")
  public static void injectVmFactory(NotificationFragment instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
