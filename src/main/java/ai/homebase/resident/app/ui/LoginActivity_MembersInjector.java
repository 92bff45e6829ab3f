/*
 * Fills five fields of a LoginActivity from providers: appManager, residentManager,
 * intercomService, clearCachedDevicesUc and userPreferences. The providers are fixed at
 * construction or through create(). injectMembers calls get() on each provider in order and
 * assigns each result through the matching static inject method. These static methods also let a
 * component set one field with a value it already holds. They assign the fields directly, so those
 * fields must be visible from this package.
 */
package ai.homebase.resident.app.ui;

import ai.homebase.auxiliary.UserPreferences;
import ai.homebase.auxiliary.services.ApplicationManager;
import ai.homebase.auxiliary.services.IntercomService;
import ai.homebase.iot.domain.uc.DeleteAllCachedDevicesUc;
import ai.homebase.resident.app.ResidentManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<ApplicationManager> appManagerProvider;

  private final Provider<ResidentManager> residentManagerProvider;

  private final Provider<IntercomService> intercomServiceProvider;

  /**
   * Supplies the DeleteAllCachedDevicesUc that is stored in the clearCachedDevicesUc field.
   */
  private final Provider<DeleteAllCachedDevicesUc> clearCachedDevicesUcProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  /**
   * Only stores the providers; no dependency is built until injectMembers runs.
   */
  public LoginActivity_MembersInjector(Provider<ApplicationManager> appManagerProvider,
      Provider<ResidentManager> residentManagerProvider,
      Provider<IntercomService> intercomServiceProvider,
      Provider<DeleteAllCachedDevicesUc> clearCachedDevicesUcProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.appManagerProvider = appManagerProvider;
    this.residentManagerProvider = residentManagerProvider;
    this.intercomServiceProvider = intercomServiceProvider;
    this.clearCachedDevicesUcProvider = clearCachedDevicesUcProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on that interface.
   */
  public static MembersInjector<LoginActivity> create(Provider<ApplicationManager> appManagerProvider,
      Provider<ResidentManager> residentManagerProvider,
      Provider<IntercomService> intercomServiceProvider,
      Provider<DeleteAllCachedDevicesUc> clearCachedDevicesUcProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new LoginActivity_MembersInjector(appManagerProvider, residentManagerProvider, intercomServiceProvider, clearCachedDevicesUcProvider, userPreferencesProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Each line pulls a value from its provider: an unscoped provider yields a new object per
    // injection, a scoped one yields the same object. If a provider throws, the fields above it
    // are already set and those below are not.
    injectAppManager(instance, appManagerProvider.get());
    injectResidentManager(instance, residentManagerProvider.get());
    injectIntercomService(instance, intercomServiceProvider.get());
    injectClearCachedDevicesUc(instance, clearCachedDevicesUcProvider.get());
    injectUserPreferences(instance, userPreferencesProvider.get());
  }

  public static void injectAppManager(LoginActivity instance, ApplicationManager appManager) {
    // Plain assignment with no null check; a null passed in is stored as-is.
    instance.appManager = appManager;
  }

  public static void injectResidentManager(LoginActivity instance,
      ResidentManager residentManager) {
    instance.residentManager = residentManager;
  }

  public static void injectIntercomService(LoginActivity instance,
      IntercomService intercomService) {
    instance.intercomService = intercomService;
  }

  public static void injectClearCachedDevicesUc(LoginActivity instance,
      DeleteAllCachedDevicesUc clearCachedDevicesUc) {
    // Fills the field named clearCachedDevicesUc, whose type is DeleteAllCachedDevicesUc.
    instance.clearCachedDevicesUc = clearCachedDevicesUc;
  }

  public static void injectUserPreferences(LoginActivity instance,
      UserPreferences userPreferences) {
    // Placed last in injectMembers, so userPreferences is the last field set on the activity.
    instance.userPreferences = userPreferences;
  }
}
