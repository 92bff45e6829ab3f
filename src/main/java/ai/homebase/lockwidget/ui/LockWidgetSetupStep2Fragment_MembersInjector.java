/*
 * Sets the app manager, user preferences and a LockWidgetService on an existing
 * LockWidgetSetupStep2Fragment. injectMembers reads one value from each stored provider, in that
 * order, and hands it to the static method that writes the matching field. This fragment receives
 * the service object itself rather than a view-model factory, unlike the Step0 and Step1
 * injectors.
 */
package ai.homebase.lockwidget.ui;

import ai.homebase.auxiliary.UserPreferences;
import ai.homebase.auxiliary.services.ApplicationManager;
import ai.homebase.lockwidget.service.LockWidgetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LockWidgetSetupStep2Fragment_MembersInjector implements MembersInjector<LockWidgetSetupStep2Fragment> {
  private final Provider<ApplicationManager> appManagerProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<LockWidgetService> lockWidgetServiceProvider;

  public LockWidgetSetupStep2Fragment_MembersInjector(
      Provider<ApplicationManager> appManagerProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<LockWidgetService> lockWidgetServiceProvider) {
    this.appManagerProvider = appManagerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.lockWidgetServiceProvider = lockWidgetServiceProvider;
  }

  public static MembersInjector<LockWidgetSetupStep2Fragment> create(
      Provider<ApplicationManager> appManagerProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<LockWidgetService> lockWidgetServiceProvider) {
    return new LockWidgetSetupStep2Fragment_MembersInjector(appManagerProvider, userPreferencesProvider, lockWidgetServiceProvider);
  }

  @Override
  public void injectMembers(LockWidgetSetupStep2Fragment instance) {
    injectAppManager(instance, appManagerProvider.get());
    injectUserPreferences(instance, userPreferencesProvider.get());
    // The service comes from whichever provider was passed in. When that provider builds a new
    // LockWidgetService on each call, each injection gives the fragment its own service.
    injectLockWidgetService(instance, lockWidgetServiceProvider.get());
  }

  public static void injectAppManager(LockWidgetSetupStep2Fragment instance,
      ApplicationManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectUserPreferences(LockWidgetSetupStep2Fragment instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void injectLockWidgetService(LockWidgetSetupStep2Fragment instance,
      LockWidgetService lockWidgetService) {
    // This is a direct field assignment, so lockWidgetService on the fragment must stay visible
    // from this package with this name and type.
    instance.lockWidgetService = lockWidgetService;
  }
}
