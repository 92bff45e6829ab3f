/*
 * Sets four dependencies on a LockWidgetSetupStep0Fragment that has already been constructed.
 * injectMembers asks each stored provider for a value and passes it to a matching static method
 * that assigns the fragment's field, in the order app manager, user preferences, user role
 * service, view-model factory. The static methods take a ready value, so a caller can also set one
 * field without going through the providers. Providers are queried again on every injection, so
 * whether two fragments share an instance depends on those providers.
 */
package ai.homebase.lockwidget.ui;

import ai.homebase.auxiliary.UserPreferences;
import ai.homebase.auxiliary.services.ApplicationManager;
import ai.homebase.auxiliary.services.UserRoleService;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LockWidgetSetupStep0Fragment_MembersInjector implements MembersInjector<LockWidgetSetupStep0Fragment> {
  private final Provider<ApplicationManager> appManagerProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<UserRoleService> userRoleServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LockWidgetSetupStep0Fragment_MembersInjector(
      Provider<ApplicationManager> appManagerProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<UserRoleService> userRoleServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.appManagerProvider = appManagerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.userRoleServiceProvider = userRoleServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LockWidgetSetupStep0Fragment> create(
      Provider<ApplicationManager> appManagerProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<UserRoleService> userRoleServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LockWidgetSetupStep0Fragment_MembersInjector(appManagerProvider, userPreferencesProvider, userRoleServiceProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LockWidgetSetupStep0Fragment instance) {
    // The fragment's four fields are assigned only when this method runs. If a provider's get()
    // throws, the fields before it are already set and the ones after it are not.
    injectAppManager(instance, appManagerProvider.get());
    injectUserPreferences(instance, userPreferencesProvider.get());
    injectUserRoleService(instance, userRoleServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAppManager(LockWidgetSetupStep0Fragment instance,
      ApplicationManager appManager) {
    // This writes the field directly, so the fragment must keep appManager visible from this
    // package under this exact name and type; the same holds for the three fields below.
    instance.appManager = appManager;
  }

  public static void injectUserPreferences(LockWidgetSetupStep0Fragment instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void injectUserRoleService(LockWidgetSetupStep0Fragment instance,
      UserRoleService userRoleService) {
    instance.userRoleService = userRoleService;
  }

  public static void injectViewModelFactory(LockWidgetSetupStep0Fragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
