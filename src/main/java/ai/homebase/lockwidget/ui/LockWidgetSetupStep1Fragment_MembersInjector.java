/*
 * Sets the app manager, user preferences and view-model factory on an existing
 * LockWidgetSetupStep1Fragment. injectMembers takes one value from each stored provider and passes
 * it to the static method that writes the matching field. Those static methods can also be called
 * directly with a ready value. Unlike the Step0 injector, no user role service is set.
 */
package ai.homebase.lockwidget.ui;

import ai.homebase.auxiliary.UserPreferences;
import ai.homebase.auxiliary.services.ApplicationManager;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LockWidgetSetupStep1Fragment_MembersInjector implements MembersInjector<LockWidgetSetupStep1Fragment> {
  private final Provider<ApplicationManager> appManagerProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LockWidgetSetupStep1Fragment_MembersInjector(
      Provider<ApplicationManager> appManagerProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.appManagerProvider = appManagerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LockWidgetSetupStep1Fragment> create(
      Provider<ApplicationManager> appManagerProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LockWidgetSetupStep1Fragment_MembersInjector(appManagerProvider, userPreferencesProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LockWidgetSetupStep1Fragment instance) {
    // Each provider is asked again on every call, so injecting the same fragment twice overwrites
    // all three fields with whatever the providers return then.
    injectAppManager(instance, appManagerProvider.get());
    injectUserPreferences(instance, userPreferencesProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAppManager(LockWidgetSetupStep1Fragment instance,
      ApplicationManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectUserPreferences(LockWidgetSetupStep1Fragment instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void injectViewModelFactory(LockWidgetSetupStep1Fragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This assigns the field directly, so viewModelFactory must stay reachable from this package
    // with this name and type.
    instance.viewModelFactory = viewModelFactory;
  }
}
