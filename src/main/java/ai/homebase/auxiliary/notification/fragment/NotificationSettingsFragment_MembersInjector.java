package ai.homebase.auxiliary.notification.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets vmFactory on NotificationSettingsFragment; the field must stay non-private and in this
 * package.
 */
public final class NotificationSettingsFragment_MembersInjector implements MembersInjector<NotificationSettingsFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public NotificationSettingsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<NotificationSettingsFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new NotificationSettingsFragment_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(NotificationSettingsFragment instance) {
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  /**
   * Static per-field setters let one dependency be set without any provider.
   */
  public static void injectVmFactory(NotificationSettingsFragment instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
