/*
 * Fills the three dependency fields of a ClimateShortcutFragment. Each provider handed to the
 * constructor is asked for one value per injectMembers call. That value goes through a static
 * setter that assigns the fragment's field with no check, so a null value is stored as given.
 */
package ai.homebase.iot.presentation.climate.fragment;

import ai.homebase.auxiliary.services.ApplicationManager;
import ai.homebase.iot.domain.helpers.UserDevicePreferences;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClimateShortcutFragment_MembersInjector implements MembersInjector<ClimateShortcutFragment> {
  private final Provider<ApplicationManager> appManagerProvider;

  private final Provider<UserDevicePreferences> userDevicePreferencesProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // Keeps the providers without calling them; create offers the same construction as a static
  // call.
  public ClimateShortcutFragment_MembersInjector(Provider<ApplicationManager> appManagerProvider,
      Provider<UserDevicePreferences> userDevicePreferencesProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.appManagerProvider = appManagerProvider;
    this.userDevicePreferencesProvider = userDevicePreferencesProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ClimateShortcutFragment> create(Provider<ApplicationManager> appManagerProvider,
      Provider<UserDevicePreferences> userDevicePreferencesProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ClimateShortcutFragment_MembersInjector(appManagerProvider, userDevicePreferencesProvider, viewModelFactoryProvider);
  }

  // Fields are set in the order DaggerIotComponent sets them.
  @Override
  public void injectMembers(ClimateShortcutFragment instance) {
    // Because get is called again on every injection, two fragments may receive the same or
    // different instances, depending on the scope behind each provider.
    injectAppManager(instance, appManagerProvider.get());
    injectUserDevicePreferences(instance, userDevicePreferencesProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAppManager(ClimateShortcutFragment instance, ApplicationManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectUserDevicePreferences(ClimateShortcutFragment instance, UserDevicePreferences userDevicePreferences) {
    instance.userDevicePreferences = userDevicePreferences;
  }

  // This is a direct field write, so viewModelFactory must stay non-private and in this package
  // for this line to compile.
  public static void injectViewModelFactory(ClimateShortcutFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
