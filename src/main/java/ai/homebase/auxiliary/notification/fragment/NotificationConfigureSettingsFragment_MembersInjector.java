/*
 * Dagger members injector that fills viewModelFactory on a NotificationConfigureSettingsFragment
 * the framework has already constructed. injectMembers asks the provider for a factory on each
 * call and hands it to the static setter, which is a plain field assignment.
 */
package ai.homebase.auxiliary.notification.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets viewModelFactory on NotificationConfigureSettingsFragment; the field must stay non-private
 * and in this package.
 */
public final class NotificationConfigureSettingsFragment_MembersInjector implements MembersInjector<NotificationConfigureSettingsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NotificationConfigureSettingsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NotificationConfigureSettingsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NotificationConfigureSettingsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NotificationConfigureSettingsFragment instance) {
    // Has to run before the fragment first reads viewModelFactory. Calling it again replaces the
    // field with whatever the provider returns at that time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static per-field setters let one dependency be set without any provider.
   */
  public static void injectViewModelFactory(NotificationConfigureSettingsFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
