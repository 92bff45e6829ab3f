/*
 * Sets appManager and userPreferences on a DeviceVisibleMultiSelectFragment. Providers are
 * captured by create or the constructor. Each injectMembers call reads one value from each
 * provider, application manager first and user preferences second, and passes them to the static
 * setters.
 */
package ai.homebase.iot.presentation.device;

import ai.homebase.auxiliary.UserPreferences;
import ai.homebase.auxiliary.services.ApplicationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceVisibleMultiSelectFragment_MembersInjector implements MembersInjector<DeviceVisibleMultiSelectFragment> {
  private final Provider<ApplicationManager> appManagerProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  // The two provider types differ, so passing them in swapped order fails to compile rather than
  // wiring the wrong field.
  public DeviceVisibleMultiSelectFragment_MembersInjector(
      Provider<ApplicationManager> appManagerProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.appManagerProvider = appManagerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MembersInjector<DeviceVisibleMultiSelectFragment> create(
      Provider<ApplicationManager> appManagerProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new DeviceVisibleMultiSelectFragment_MembersInjector(appManagerProvider, userPreferencesProvider);
  }

  @Override
  public void injectMembers(DeviceVisibleMultiSelectFragment instance) {
    injectAppManager(instance, appManagerProvider.get());
    injectUserPreferences(instance, userPreferencesProvider.get());
  }

  public static void injectAppManager(DeviceVisibleMultiSelectFragment instance,
      ApplicationManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectUserPreferences(DeviceVisibleMultiSelectFragment instance,
      UserPreferences userPreferences) {
    // Plain field assignment with no check, so the latest injected value replaces any earlier one.
    instance.userPreferences = userPreferences;
  }
}
