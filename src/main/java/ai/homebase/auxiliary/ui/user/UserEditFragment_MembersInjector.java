/*
 * Supplies UserEditFragment with an application manager, user preferences and a
 * ViewModelProvider.Factory. The constructor and create only keep the three providers;
 * injectMembers then reads each once and sets the fields through the static setters, in the order
 * app manager, preferences, factory. Each setter writes a package-visible field and can also be
 * called on its own.
 */
package ai.homebase.auxiliary.ui.user;

import ai.homebase.auxiliary.UserPreferences;
import ai.homebase.auxiliary.services.ApplicationManager;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserEditFragment_MembersInjector implements MembersInjector<UserEditFragment> {
  private final Provider<ApplicationManager> appManagerProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public UserEditFragment_MembersInjector(
      Provider<ApplicationManager> appManagerProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.appManagerProvider = appManagerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<UserEditFragment> create(
      Provider<ApplicationManager> appManagerProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new UserEditFragment_MembersInjector(appManagerProvider, userPreferencesProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UserEditFragment instance) {
    // If a get throws, the fields after it stay as they were while earlier ones keep their new
    // values; for example a failure in the preferences provider leaves appManager set and
    // userPreferences and viewModelFactory untouched.
    injectAppManager(instance, appManagerProvider.get());
    injectUserPreferences(instance, userPreferencesProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAppManager(UserEditFragment instance, ApplicationManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectUserPreferences(UserEditFragment instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void injectViewModelFactory(UserEditFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
