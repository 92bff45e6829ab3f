/*
 * Assigns the view-model factory and user preferences to a DeviceOrderFragment from two providers.
 * injectMembers asks each provider once per call, factory first, and the static setters let either
 * field be set on its own.
 */
package ai.homebase.resident.app.ui.device;

import ai.homebase.auxiliary.UserPreferences;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets DeviceOrderFragment's injected fields, which are assigned from here and must stay non-private.
 */
public final class DeviceOrderFragment_MembersInjector implements MembersInjector<DeviceOrderFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;
  private final Provider<UserPreferences> userPreferencesProvider;

  public DeviceOrderFragment_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider, Provider<UserPreferences> userPreferencesProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  /**
   * Same as the constructor; the providers are kept and queried only when injectMembers runs.
   */
  public static MembersInjector<DeviceOrderFragment> create(Provider<ViewModelProvider.Factory> vmFactoryProvider, Provider<UserPreferences> userPreferencesProvider) {
    return new DeviceOrderFragment_MembersInjector(vmFactoryProvider, userPreferencesProvider);
  }

  @Override
  public void injectMembers(DeviceOrderFragment instance) {
    // Each get yields whatever the provider's scope gives, either a shared instance or a new one.
    injectVmFactory(instance, vmFactoryProvider.get());
    injectUserPreferences(instance, userPreferencesProvider.get());
  }

  public static void injectVmFactory(DeviceOrderFragment instance, ViewModelProvider.Factory vmFactory) {
    // Overwrites any earlier value.
    instance.vmFactory = vmFactory;
  }

  public static void injectUserPreferences(DeviceOrderFragment instance, UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }
}
