/*
 * Fills six fields of the database fragment after it is built: application manager, view-model
 * factory, user preferences, haptic service, user role service and updateCredentialInfo. The
 * constructor stores one Provider per field, and each injectMembers call asks every Provider once,
 * in the order listed, then passes the value to the matching static setter. Each setter is a
 * single field assignment, so the fragment's fields cannot be private, and a setter can be called
 * alone to replace one dependency.
 */
package ai.homebase.iot.presentation.lock.fragment.splitscreen;

import ai.homebase.auxiliary.UserPreferences;
import ai.homebase.auxiliary.services.ApplicationManager;
import ai.homebase.auxiliary.services.UserRoleService;
import ai.homebase.auxiliary.uc.UpdateTelmetiaCredentialInfo;
import ai.homebase.view.services.HapticService;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SchlageDatabaseFragment_MembersInjector implements
    MembersInjector<SchlageDatabaseFragment> {

  /**
   * Providers are kept rather than values, so nothing is fetched until injectMembers runs.
   */
  private final Provider<ApplicationManager> appManagerProvider;
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  private final Provider<UserPreferences> userPreferencesProvider;
  private final Provider<HapticService> hapticServiceProvider;
  private final Provider<UserRoleService> userRoleServiceProvider;
  private final Provider<UpdateTelmetiaCredentialInfo> updateCredentialInfoProvider;

  /**
   * create must pass its arguments in this parameter order; since all six type arguments differ, a
   * swap is caught at compile time.
   */
  public SchlageDatabaseFragment_MembersInjector(
      Provider<ApplicationManager> appManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<HapticService> hapticServiceProvider,
      Provider<UserRoleService> userRoleServiceProvider,
      Provider<UpdateTelmetiaCredentialInfo> updateCredentialInfoProvider) {
    this.appManagerProvider = appManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.hapticServiceProvider = hapticServiceProvider;
    this.userRoleServiceProvider = userRoleServiceProvider;
    this.updateCredentialInfoProvider = updateCredentialInfoProvider;
  }

  public static MembersInjector<SchlageDatabaseFragment> create(
      Provider<ApplicationManager> appManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProdiver,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<HapticService> hapticServiceProvider,
      Provider<UserRoleService> userRoleServiceProvider,
      Provider<UpdateTelmetiaCredentialInfo> updateCredentialInfoProvider) {
    return new SchlageDatabaseFragment_MembersInjector(appManagerProvider, viewModelFactoryProdiver, userPreferencesProvider, hapticServiceProvider, userRoleServiceProvider, updateCredentialInfoProvider);
  }

  @Override
  public void injectMembers(SchlageDatabaseFragment instance) {
    // Assignments happen one by one with no rollback: if, for example, the third Provider throws,
    // appManager and viewModelFactory are set while the last four fields are left as they were.
    injectAppManager(instance, appManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUserPreferences(instance, userPreferencesProvider.get());
    injectHapticService(instance, hapticServiceProvider.get());
    // The user role service and updateCredentialInfo come last, after the four fields this
    // injector has in common with the audit fragment's injector.
    injectUserRoleService(instance, userRoleServiceProvider.get());
    injectUpdateCredentialInfo(instance, updateCredentialInfoProvider.get());
  }

  public static void injectAppManager(SchlageDatabaseFragment instance,
      ApplicationManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectViewModelFactory(SchlageDatabaseFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectUserPreferences(SchlageDatabaseFragment instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void injectHapticService(SchlageDatabaseFragment instance,
      HapticService hapticService) {
    instance.hapticService = hapticService;
  }

  public static void injectUserRoleService(SchlageDatabaseFragment instance,
      UserRoleService userRoleService) {
    instance.userRoleService = userRoleService;
  }

  /**
   * No check is made on the argument, so a null value is stored as given.
   */
  public static void injectUpdateCredentialInfo(SchlageDatabaseFragment instance,
      UpdateTelmetiaCredentialInfo updateCredentialInfo) {
    instance.updateCredentialInfo = updateCredentialInfo;
  }


}
