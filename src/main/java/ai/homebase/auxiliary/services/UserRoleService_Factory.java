package ai.homebase.auxiliary.services;

import ai.homebase.auxiliary.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() constructs a new UserRoleService; the class is unscoped.
 */
public final class UserRoleService_Factory implements Factory<UserRoleService> {
  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<ApplicationManager> applicationManagerProvider;

  public UserRoleService_Factory(Provider<UserPreferences> userPreferencesProvider, Provider<ApplicationManager> applicationManagerProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.applicationManagerProvider = applicationManagerProvider;
  }

  @Override
  public UserRoleService get() {
    return newInstance(userPreferencesProvider.get(), applicationManagerProvider.get());
  }

  public static UserRoleService_Factory create(Provider<UserPreferences> userPreferencesProvider, Provider<ApplicationManager> applicationManagerProvider) {
    return new UserRoleService_Factory(userPreferencesProvider, applicationManagerProvider);
  }

  /**
   * Same construction with ready arguments, skipping the providers.
   */
  public static UserRoleService newInstance(UserPreferences userPreferences, ApplicationManager applicationManager) {
    return new UserRoleService(userPreferences, applicationManager);
  }
}
