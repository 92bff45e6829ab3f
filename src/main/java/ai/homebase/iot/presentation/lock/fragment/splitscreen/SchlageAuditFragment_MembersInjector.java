/*
 * Provides the audit fragment with four fields after it is created: application manager,
 * view-model factory, user preferences and haptic service. The constructor and create keep one
 * Provider per field. injectMembers reads them in that fixed order and hands each value to a
 * static setter. Each setter assigns the fragment's field directly, so those fields must be
 * visible to this package.
 */
package ai.homebase.iot.presentation.lock.fragment.splitscreen;

import ai.homebase.auxiliary.UserPreferences;
import ai.homebase.auxiliary.services.ApplicationManager;
import ai.homebase.view.services.HapticService;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SchlageAuditFragment_MembersInjector implements MembersInjector<SchlageAuditFragment> {

  private final Provider<ApplicationManager> appManagerProvider;
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  private final Provider<UserPreferences> userPreferencesProvider;
  private final Provider<HapticService> hapticServiceProvider;

  public SchlageAuditFragment_MembersInjector(Provider<ApplicationManager> appManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProdiver,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<HapticService> hapticServiceProvider) {
    this.appManagerProvider = appManagerProvider;

    this.viewModelFactoryProvider = viewModelFactoryProdiver;
    this.userPreferencesProvider = userPreferencesProvider;
    this.hapticServiceProvider = hapticServiceProvider;
  }
  public static MembersInjector<SchlageAuditFragment> create(Provider<ApplicationManager> appManagerProvider,
      Provider<ViewModelProvider.Factory>  viewModelFactoryProdiver, Provider<UserPreferences> userPreferencesProvider,
      Provider<HapticService> hapticServiceProvider) {
    // The arguments pass through in the same positions as the constructor's parameters, and
    // because every Provider has a different type argument, a misplaced one does not compile.
    return new SchlageAuditFragment_MembersInjector(appManagerProvider, viewModelFactoryProdiver, userPreferencesProvider, hapticServiceProvider);
  }

  @Override
  public void injectMembers(SchlageAuditFragment instance) {
    // If any Provider throws, the fields before it are already set and the rest keep their earlier
    // values, which leaves the fragment only partly filled.
    injectAppManager(instance, appManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUserPreferences(instance, userPreferencesProvider.get());
    injectHapticService(instance, hapticServiceProvider.get());
  }

  public static void injectAppManager(SchlageAuditFragment instance, ApplicationManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectViewModelFactory(SchlageAuditFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectUserPreferences(SchlageAuditFragment instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void injectHapticService(SchlageAuditFragment instance,
      HapticService hapticService) {
    instance.hapticService = hapticService;
  }



}
