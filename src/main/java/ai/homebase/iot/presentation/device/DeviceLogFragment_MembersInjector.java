/*
 * Fills three fields of a DeviceLogFragment from providers held since construction. create and the
 * constructor only store the providers, and nothing is fetched until injectMembers runs.
 * injectMembers then pulls one value from each provider and hands it to the matching static inject
 * method. Those static methods can also be called alone to set a single field to a value of the
 * caller's choice.
 */
package ai.homebase.iot.presentation.device;

import ai.homebase.auxiliary.UserPreferences;
import ai.homebase.auxiliary.services.ApplicationManager;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceLogFragment_MembersInjector implements MembersInjector<DeviceLogFragment> {
  private final Provider<ApplicationManager> appManagerProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DeviceLogFragment_MembersInjector(Provider<ApplicationManager> appManagerProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.appManagerProvider = appManagerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DeviceLogFragment> create(
      Provider<ApplicationManager> appManagerProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DeviceLogFragment_MembersInjector(appManagerProvider, userPreferencesProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DeviceLogFragment instance) {
    // Fields are set in this fixed order, so a provider that throws leaves the fields after it
    // unassigned while the earlier ones are already set.
    injectAppManager(instance, appManagerProvider.get());
    injectUserPreferences(instance, userPreferencesProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAppManager(DeviceLogFragment instance, ApplicationManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectUserPreferences(DeviceLogFragment instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void injectViewModelFactory(DeviceLogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A null instance throws NullPointerException here, while a null factory is simply stored.
    instance.viewModelFactory = viewModelFactory;
  }
}
